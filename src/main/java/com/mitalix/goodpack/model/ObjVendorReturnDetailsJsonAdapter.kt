/*
 * Converts ObjVendorReturnDetails to and from a JSON object with 33 fixed keys, using Moshi.
 * fromJson walks the object once. For each key it uses options to get an index, reads the value
 * with one of four shared adapters chosen by the property's type, and clears that index's bit in
 * one of two masks. When the object closes, the masks decide between calling the plain constructor
 * and calling a defaults-aware constructor that is found by reflection and cached in
 * constructorRef. toJson writes every property back under the same key names and in the same
 * order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance supplies the four element adapters once, at construction. Apart from the
 * cached constructor, the adapter keeps no state between calls.
 */
class ObjVendorReturnDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ObjVendorReturnDetails>() {
    /**
     * A name's position in this list is the index that selectName returns. Reordering, adding or
     * removing a name must be matched in the when branches, the mask bits, the constructor
     * signature and toJson. Names match exactly, so "APIkey" and "ApiKey" are different keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("APISecreteKey", "APIkey", "Address",
            "City", "ContactPerson", "Country", "DehirNo", "Email", "FirstName", "IsActive", "Mobile",
            "ProductAvailablity", "Qty", "Remarks", "ReturnDate", "ReturnNo", "SkuName", "State", "Status",
            "TotalCount", "TotalPending", "TotalSuccess", "UserType", "VendorBrand",
            "VendorCatalgueProductCode", "VendorCategory", "VendorCode", "VendorId", "VendorName",
            "VendorPrice", "VendorProductCode", "VendorProductName", "WalletBalance")

    /**
     * With Moshi's standard Object adapter, any JSON value is read untyped: a string stays a
     * String, a number becomes a Double, and objects and arrays become maps and lists. So a
     * numeric VendorPrice of 12 arrives as 12.0. Every Any? property shares this one adapter, and
     * the name passed here is only one of those properties.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "aPISecreteKey")

    /**
     * Every Int? property shares this adapter. A JSON null yields null, but a number with a
     * fraction, such as 2.5, fails the read instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "city")

    /**
     * Every String? property shares this adapter, and a JSON null yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    /**
     * Only IsActive uses this adapter, and a JSON null yields null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    @Volatile private var constructorRef: Constructor<ObjVendorReturnDetails>? = null

    /**
     * Reads exactly one JSON object. Each local starts as null and stays null if its key never
     * appears, and the masks record which keys did appear. A key present with a JSON null clears
     * its bit just as a real value does, so that property receives null rather than its default.
     */
    override fun fromJson(reader: JsonReader): ObjVendorReturnDetails {
        // The number at the end of each local's name is its key's index in options. For indices 0
        // to 31 it is also the bit number in mask0.
        var aPISecreteKey0: Any? = null
        var aPIkey1: Any? = null
        var address2: Any? = null
        var city3: Int? = null
        var contactPerson4: Any? = null
        var country5: Int? = null
        var dehirNo6: Any? = null
        var email7: Any? = null
        var firstName8: String? = null
        var isActive9: Boolean? = null
        var mobile10: Any? = null
        var productAvailablity11: Any? = null
        var qty12: Int? = null
        var remarks13: String? = null
        var returnDate14: String? = null
        var returnNo15: String? = null
        var skuName16: String? = null
        var state17: Int? = null
        var status18: String? = null
        var totalCount19: Int? = null
        var totalPending20: Int? = null
        var totalSuccess21: Int? = null
        var userType22: Any? = null
        var vendorBrand23: Any? = null
        var vendorCatalgueProductCode24: Any? = null
        var vendorCategory25: Any? = null
        var vendorCode26: Any? = null
        var vendorId27: Int? = null
        var vendorName28: Any? = null
        var vendorPrice29: Any? = null
        var vendorProductCode30: Any? = null
        var vendorProductName31: Any? = null
        var walletBalance32: Int? = null
        // Every bit starts set, and each key read clears one bit: keys 0 to 31 in mask0, and key
        // 32 (WalletBalance) as bit 0 of mask1. Any bits still set tell the defaults-aware
        // constructor which parameters to fill from their declared defaults.
        var mask0 = -1
        var mask1 = -1
        // beginObject fails when the next token is not an object, such as an array or a JSON null,
        // so a null body has to be handled by a nullSafe() wrapper before this point.
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1. A key that appears twice is read twice: the later value
            // wins, and its bit simply stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    aPISecreteKey0 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    aPIkey1 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    address2 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    city3 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    contactPerson4 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    country5 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    dehirNo6 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    email7 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    firstName8 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    isActive9 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    mobile10 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    productAvailablity11 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    qty12 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    remarks13 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    returnDate14 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    returnNo15 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    skuName16 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    state17 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    status18 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    totalCount19 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    totalPending20 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    totalSuccess21 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    userType22 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    vendorBrand23 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    vendorCatalgueProductCode24 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    vendorCategory25 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    vendorCode26 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    vendorId27 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    vendorName28 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    vendorPrice29 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    vendorProductCode30 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    vendorProductName31 = nullableAnyAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit, so clearing it still fits in an Int and leaves
                    // mask0 at exactly 0 once all 32 of its keys have been seen.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    walletBalance32 = nullableIntAdapter.fromJson(reader)
                    // The 33rd key no longer fits in mask0, so it uses the lowest bit of mask1.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                -1 -> {
                    // Both calls are needed. After a -1 from selectName the key is still unread,
                    // so skipName drops it and skipValue consumes its whole value, nested content
                    // included. The next hasNext then sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader positioned after this object
        // for whatever the caller reads next.
        reader.endObject()
        // Example: with all 33 keys present, mask0 is 0 and mask1 is -1 with bit 0 cleared, which
        // is -2, so the primary constructor is called directly. With only City and WalletBalance
        // present, mask0 is -1 with bit 3 cleared, which is -9, so the branch below runs and the
        // other 31 parameters take their defaults.
        return if (mask0 == 0 && mask1 == (1 shl 0).inv()) {
            ObjVendorReturnDetails(
                    aPISecreteKey = aPISecreteKey0,
                    aPIkey = aPIkey1,
                    address = address2,
                    city = city3,
                    contactPerson = contactPerson4,
                    country = country5,
                    dehirNo = dehirNo6,
                    email = email7,
                    firstName = firstName8,
                    isActive = isActive9,
                    mobile = mobile10,
                    productAvailablity = productAvailablity11,
                    qty = qty12,
                    remarks = remarks13,
                    returnDate = returnDate14,
                    returnNo = returnNo15,
                    skuName = skuName16,
                    state = state17,
                    status = status18,
                    totalCount = totalCount19,
                    totalPending = totalPending20,
                    totalSuccess = totalSuccess21,
                    userType = userType22,
                    vendorBrand = vendorBrand23,
                    vendorCatalgueProductCode = vendorCatalgueProductCode24,
                    vendorCategory = vendorCategory25,
                    vendorCode = vendorCode26,
                    vendorId = vendorId27,
                    vendorName = vendorName28,
                    vendorPrice = vendorPrice29,
                    vendorProductCode = vendorProductCode30,
                    vendorProductName = vendorProductName31,
                    walletBalance = walletBalance32
            )
        } else {
            // The signature looked up here is the 33 property types in declaration order, then two
            // Int masks, then the marker class. It must stay in step with the class's primary
            // constructor, or getDeclaredConstructor throws NoSuchMethodException. The Int? and
            // Boolean? slots use javaObjectType so that the boxed classes match, while the two
            // mask slots use the primitive int.
            val localConstructor = constructorRef ?: ObjVendorReturnDetails::class.java.getDeclaredConstructor(Any::class.java, Any::class.java,
                    Any::class.java, Int::class.javaObjectType, Any::class.java, Int::class.javaObjectType,
                    Any::class.java, Any::class.java, String::class.java, Boolean::class.javaObjectType,
                    Any::class.java, Any::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java,
                    Any::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java,
                    Any::class.java, Any::class.java, Any::class.java, Int::class.javaObjectType, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Arguments follow the same order as the signature. mask0 and mask1 are passed as they
            // stand, so any set bits select defaults. The marker parameter only distinguishes this
            // signature from the others, so null is passed for it.
            localConstructor.newInstance(
                    aPISecreteKey0,
                    aPIkey1,
                    address2,
                    city3,
                    contactPerson4,
                    country5,
                    dehirNo6,
                    email7,
                    firstName8,
                    isActive9,
                    mobile10,
                    productAvailablity11,
                    qty12,
                    remarks13,
                    returnDate14,
                    returnNo15,
                    skuName16,
                    state17,
                    status18,
                    totalCount19,
                    totalPending20,
                    totalSuccess21,
                    userType22,
                    vendorBrand23,
                    vendorCatalgueProductCode24,
                    vendorCategory25,
                    vendorCode26,
                    vendorId27,
                    vendorName28,
                    vendorPrice29,
                    vendorProductCode30,
                    vendorProductName31,
                    walletBalance32,
                    mask0,
                    mask1,
                    null
            )
        }
    }

    /**
     * Writes one JSON object containing all 33 keys in the same order as options, each value going
     * through the adapter for its property's type. For a null property, the name and null are
     * emitted only when the writer serializes nulls; otherwise Moshi's JsonWriter drops the pair.
     */
    override fun toJson(writer: JsonWriter, value_: ObjVendorReturnDetails?) {
        // A null object is rejected here rather than written as JSON null. A nullSafe() wrapper
        // handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("APISecreteKey")
        // Any? values are written by their runtime type, so a number that was read as a Double
        // goes out as 12.0 even if it came in as 12.
        nullableAnyAdapter.toJson(writer, value_.aPISecreteKey)
        writer.name("APIkey")
        nullableAnyAdapter.toJson(writer, value_.aPIkey)
        writer.name("Address")
        nullableAnyAdapter.toJson(writer, value_.address)
        writer.name("City")
        nullableIntAdapter.toJson(writer, value_.city)
        writer.name("ContactPerson")
        nullableAnyAdapter.toJson(writer, value_.contactPerson)
        writer.name("Country")
        nullableIntAdapter.toJson(writer, value_.country)
        writer.name("DehirNo")
        nullableAnyAdapter.toJson(writer, value_.dehirNo)
        writer.name("Email")
        nullableAnyAdapter.toJson(writer, value_.email)
        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("IsActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("Mobile")
        nullableAnyAdapter.toJson(writer, value_.mobile)
        writer.name("ProductAvailablity")
        nullableAnyAdapter.toJson(writer, value_.productAvailablity)
        writer.name("Qty")
        nullableIntAdapter.toJson(writer, value_.qty)
        writer.name("Remarks")
        nullableStringAdapter.toJson(writer, value_.remarks)
        writer.name("ReturnDate")
        nullableStringAdapter.toJson(writer, value_.returnDate)
        writer.name("ReturnNo")
        nullableStringAdapter.toJson(writer, value_.returnNo)
        writer.name("SkuName")
        nullableStringAdapter.toJson(writer, value_.skuName)
        writer.name("State")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("Status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("TotalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.name("TotalPending")
        nullableIntAdapter.toJson(writer, value_.totalPending)
        writer.name("TotalSuccess")
        nullableIntAdapter.toJson(writer, value_.totalSuccess)
        writer.name("UserType")
        nullableAnyAdapter.toJson(writer, value_.userType)
        writer.name("VendorBrand")
        nullableAnyAdapter.toJson(writer, value_.vendorBrand)
        writer.name("VendorCatalgueProductCode")
        nullableAnyAdapter.toJson(writer, value_.vendorCatalgueProductCode)
        writer.name("VendorCategory")
        nullableAnyAdapter.toJson(writer, value_.vendorCategory)
        writer.name("VendorCode")
        nullableAnyAdapter.toJson(writer, value_.vendorCode)
        writer.name("VendorId")
        nullableIntAdapter.toJson(writer, value_.vendorId)
        writer.name("VendorName")
        nullableAnyAdapter.toJson(writer, value_.vendorName)
        writer.name("VendorPrice")
        nullableAnyAdapter.toJson(writer, value_.vendorPrice)
        writer.name("VendorProductCode")
        nullableAnyAdapter.toJson(writer, value_.vendorProductCode)
        writer.name("VendorProductName")
        nullableAnyAdapter.toJson(writer, value_.vendorProductName)
        writer.name("WalletBalance")
        nullableIntAdapter.toJson(writer, value_.walletBalance)
        // endObject closes the object opened above. A writer left mid-object by an exception from
        // an element adapter is not closed here.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target class; it includes no field values.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ObjVendorReturnDetails)"
}
