/*
 * Reads and writes ObjVendorReturnReport as a JSON object with 29 capitalised keys, using Moshi.
 * fromJson matches each key against the options table and decodes its value with one of five
 * shared nullable adapters. It also clears one bit in a mask for every key it sees. When every key
 * was seen, it calls the plain constructor; otherwise it passes the mask to the Kotlin
 * default-argument constructor, found by reflection once and cached, so absent keys take the class
 * defaults. toJson emits the same keys in the same order, and the key order in options, the branch
 * indexes, the bit positions and the reflected parameter list must all stay aligned.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All delegate adapters are resolved from the given Moshi while this object is built, so each
 * later read or write reuses them without further lookups.
 */
class ObjVendorReturnReportJsonAdapter(moshi: Moshi) : JsonAdapter<ObjVendorReturnReport>() {
    /**
     * selectName returns the position of a key in this list, or -1, so index 0 is "APISecreteKey"
     * and 28 is "WalletBalance". Matching is exact and case-sensitive, so a key spelled "city"
     * counts as unknown. Adding a key needs a matching when branch, the next free bit and a new
     * parameter type in the reflective lookup.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("APISecreteKey",
            "APIkey", "Address", "City", "ContactPerson", "Country", "Email", "IsActive",
            "Mobile", "ProductAvailablity", "Qty", "Remarks", "FirstName", "ReturnDate",
            "ReturnNo", "SkuName", "State", "Status", "UserType", "VendorBrand",
            "VendorCatalgueProductCode", "VendorCategory", "VendorCode", "VendorId",
            "VendorName", "VendorPrice", "VendorProductCode", "VendorProductName",
            "WalletBalance")

    /**
     * Shared by the 15 properties typed Any?. Moshi's adapter for Any yields maps, lists, strings,
     * doubles, booleans or null according to the JSON token, so numeric values arrive as Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "aPISecreteKey")

    /**
     * Shared by the six Int? properties: City, Country, Qty, State, VendorId and WalletBalance. A
     * JSON null yields null rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "city")

    /**
     * Used only for IsActive, the one Boolean? property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    /**
     * Shared by the six String? properties: Remarks, FirstName, ReturnDate, SkuName, Status and
     * VendorCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "remarks")

    /**
     * Used only for ReturnNo, the one Long? property, so values beyond the Int range are kept
     * whole.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "returnNo")

    /**
     * Holds the default-argument constructor once the first object with a missing key has been
     * read. Volatile makes a value stored by one thread visible to others, and a race between
     * threads only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ObjVendorReturnReport>? = null

    /**
     * Each local stays null unless its key appears. A key present with a JSON null also leaves
     * null but still counts as present, so the class default is not applied to it.
     */
    override fun fromJson(reader: JsonReader): ObjVendorReturnReport {
        var aPISecreteKey: Any? = null
        var aPIkey: Any? = null
        var address: Any? = null
        var city: Int? = null
        var contactPerson: Any? = null
        var country: Int? = null
        var email: Any? = null
        var isActive: Boolean? = null
        var mobile: Any? = null
        var productAvailablity: Any? = null
        var qty: Int? = null
        var remarks: String? = null
        var firstName: String? = null
        var returnDate: String? = null
        var returnNo: Long? = null
        var skuName: String? = null
        var state: Int? = null
        var status: String? = null
        var userType: Any? = null
        var vendorBrand: Any? = null
        var vendorCatalgueProductCode: Any? = null
        var vendorCategory: Any? = null
        var vendorCode: String? = null
        var vendorId: Int? = null
        var vendorName: Any? = null
        var vendorPrice: Any? = null
        var vendorProductCode: Any? = null
        var vendorProductName: Any? = null
        var walletBalance: Int? = null
        // Starts with all 32 bits set. Each recognised key clears bit i for its option index i, so
        // a bit among 0 to 28 that is still set marks a property that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the reader is left at the next name.
                    reader.skipValue()
                }
                // Each branch decodes with the adapter for that property's type and clears the bit
                // whose number equals the option index. A repeated key overwrites the earlier
                // value and clears an already cleared bit, so the last occurrence wins.
                0 -> {
                    aPISecreteKey = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    aPIkey = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    address = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    city = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    contactPerson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    country = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    email = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    mobile = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    productAvailablity = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    qty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    remarks = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    returnDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    returnNo = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    skuName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    userType = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    vendorBrand = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    vendorCatalgueProductCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    vendorCategory = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    vendorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    vendorId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    vendorName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    vendorPrice = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    vendorProductCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    vendorProductName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    walletBalance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
            }
        }
        // Reached only after hasNext reports no more names, so the closing brace is the next
        // token.
        reader.endObject()
        // All 29 properties were present, so no defaults are needed.
        return if (mask0 == 0xe0000000.toInt()) {
            // Path with no reflection: every property, including one that was explicitly null, is
            // passed exactly as read.
            ObjVendorReturnReport(
                    aPISecreteKey = aPISecreteKey,
                    aPIkey = aPIkey,
                    address = address,
                    city = city,
                    contactPerson = contactPerson,
                    country = country,
                    email = email,
                    isActive = isActive,
                    mobile = mobile,
                    productAvailablity = productAvailablity,
                    qty = qty,
                    remarks = remarks,
                    firstName = firstName,
                    returnDate = returnDate,
                    returnNo = returnNo,
                    skuName = skuName,
                    state = state,
                    status = status,
                    userType = userType,
                    vendorBrand = vendorBrand,
                    vendorCatalgueProductCode = vendorCatalgueProductCode,
                    vendorCategory = vendorCategory,
                    vendorCode = vendorCode,
                    vendorId = vendorId,
                    vendorName = vendorName,
                    vendorPrice = vendorPrice,
                    vendorProductCode = vendorProductCode,
                    vendorProductName = vendorProductName,
                    walletBalance = walletBalance
            )
        } else {
            // For example, if only "Qty" is missing, bit 10 stays set and mask0 equals 0xe0000400,
            // so this branch runs. The parameter types list the 29 properties in declaration
            // order, then a primitive int for the mask and the marker type. If the class's
            // properties change in type or order, this lookup throws NoSuchMethodException on the
            // first read that lacks a key.
            val localConstructor: Constructor<ObjVendorReturnReport> = this.constructorRef ?:
                    ObjVendorReturnReport::class.java.getDeclaredConstructor(Any::class.java,
                            Any::class.java, Any::class.java, Int::class.javaObjectType,
                            Any::class.java, Int::class.javaObjectType, Any::class.java,
                            Boolean::class.javaObjectType, Any::class.java, Any::class.java,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, Long::class.javaObjectType, String::class.java,
                            Int::class.javaObjectType, String::class.java, Any::class.java,
                            Any::class.java, Any::class.java, Any::class.java, String::class.java,
                            Int::class.javaObjectType, Any::class.java, Any::class.java,
                            Any::class.java, Any::class.java, Int::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The constructor receives mask0 as the bitmask of parameters to replace with their
            // declared defaults, and null for the marker argument. The extra set bits 29 to 31
            // match no parameter.
            localConstructor.newInstance(
                    aPISecreteKey,
                    aPIkey,
                    address,
                    city,
                    contactPerson,
                    country,
                    email,
                    isActive,
                    mobile,
                    productAvailablity,
                    qty,
                    remarks,
                    firstName,
                    returnDate,
                    returnNo,
                    skuName,
                    state,
                    status,
                    userType,
                    vendorBrand,
                    vendorCatalgueProductCode,
                    vendorCategory,
                    vendorCode,
                    vendorId,
                    vendorName,
                    vendorPrice,
                    vendorProductCode,
                    vendorProductName,
                    walletBalance,
                    mask0,
                    null
            )
        }
    }

    /**
     * Rejects a null report outright; a caller that may hold null must wrap this adapter with
     * nullSafe(), which writes a JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: ObjVendorReturnReport?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in options order, whatever its value. For a null value, the
        // JsonWriter drops the name and value unless serializeNulls is enabled. Reading that
        // output back then leaves those bits set, and the class defaults apply instead of null.
        writer.beginObject()
        writer.name("APISecreteKey")
        // Any? values are written according to their runtime type, so a map read earlier through
        // this adapter comes back out as a nested object.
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
        writer.name("Email")
        nullableAnyAdapter.toJson(writer, value_.email)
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
        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("ReturnDate")
        nullableStringAdapter.toJson(writer, value_.returnDate)
        writer.name("ReturnNo")
        // Goes through the Long adapter, so a ReturnNo larger than the Int range is written with
        // full precision.
        nullableLongAdapter.toJson(writer, value_.returnNo)
        writer.name("SkuName")
        nullableStringAdapter.toJson(writer, value_.skuName)
        writer.name("State")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("Status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("UserType")
        nullableAnyAdapter.toJson(writer, value_.userType)
        writer.name("VendorBrand")
        nullableAnyAdapter.toJson(writer, value_.vendorBrand)
        writer.name("VendorCatalgueProductCode")
        nullableAnyAdapter.toJson(writer, value_.vendorCatalgueProductCode)
        writer.name("VendorCategory")
        nullableAnyAdapter.toJson(writer, value_.vendorCategory)
        writer.name("VendorCode")
        nullableStringAdapter.toJson(writer, value_.vendorCode)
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
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; 43 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ObjVendorReturnReport").append(')')
    }
}
