/*
 * Converts ObjVendorSku objects to and from JSON objects with Moshi, mapping 28 capitalized JSON
 * keys onto the model's properties. Reading goes through fromJson. Each key is matched by its
 * position in options, and its value is decoded by one of four nested adapters chosen by the
 * property's type. A bitmask records which keys appeared, and that mask picks between the primary
 * constructor and Kotlin's synthetic defaults constructor. The synthetic constructor is found by
 * reflection once and cached in constructorRef. Writing in toJson emits every property under the
 * same keys, in the same order as options.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the nested adapter fields are initialized and is not kept.
 */
class ObjVendorSkuJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ObjVendorSku>() {

    /**
     * A name's index here is both the number selectName returns and the bit cleared in mask0.
     * Adding, removing or reordering a name therefore means changing the when branches, the mask
     * constants and the final 0xF0000000 check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "APISecreteKey",
        "APIkey",
        "Address",
        "City",
        "ContactPerson",
        "Country",
        "Email",
        "IsActive",
        "Mobile",
        "ProductAvailablity",
        "Qty",
        "Remarks",
        "ReturnDate",
        "ReturnNo",
        "SkuName",
        "State",
        "Status",
        "UserType",
        "VendorBrand",
        "VendorCatalgueProductCode",
        "VendorCategory",
        "VendorCode",
        "VendorId",
        "VendorName",
        "VendorPrice",
        "VendorProductCode",
        "VendorProductName",
        "WalletBalance",
    )

    /**
     * One adapter instance serves every Any-typed property. Moshi's standard Object adapter yields
     * maps, lists, strings, booleans, null, and Double for any JSON number, so numeric values in
     * these fields arrive as Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "aPISecreteKey")

    /**
     * Uses the boxed Integer type so JSON null decodes to null, while a fractional or out-of-range
     * number makes reading fail. Serves City, Country, Qty, ReturnNo, State, VendorId and
     * WalletBalance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "city")

    /**
     * Uses the boxed Boolean type so JSON null is accepted; only IsActive uses it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * Only VendorName uses this adapter, as the one String-typed property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "vendorName")

    /**
     * A capacity of 34 is exactly the length of the finished text, 21 for the prefix, 12 for the
     * name and 1 for the parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ObjVendorSku").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. A key present with
     * JSON null still counts as supplied, so that property receives null rather than its declared
     * default.
     */
    override fun fromJson(reader: JsonReader): ObjVendorSku {
        // These locals start as null placeholders, and a null alone cannot tell an absent key from
        // an explicit JSON null. That distinction is carried only by mask0.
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
        var remarks: Any? = null
        var returnDate: Any? = null
        var returnNo: Int? = null
        var skuName: Any? = null
        var state: Int? = null
        var status: Any? = null
        var userType: Any? = null
        var vendorBrand: Any? = null
        var vendorCatalgueProductCode: Any? = null
        var vendorCategory: Any? = null
        var vendorCode: Any? = null
        var vendorId: Int? = null
        var vendorName: String? = null
        var vendorPrice: Any? = null
        var vendorProductCode: Any? = null
        var vendorProductName: Any? = null
        var walletBalance: Int? = null
        // All 32 bits start set, and reading option i clears bit i. After the loop, any set bit
        // among the low 28 marks a property the JSON lacked. Example: an object holding only City
        // and Qty clears bits 3 and 10, leaving 0xFFFFFBF7.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 when the key is
            // not listed.
            when (reader.selectName(this.options)) {
                0 -> {
                    aPISecreteKey = nullableAnyAdapter.fromJson(reader)
                    // Clears bit 0. Each later branch clears the bit equal to its own index, from
                    // 0xFFFFFFFD for bit 1 up to 0xF7FFFFFF for bit 27.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    aPIkey = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    address = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    city = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    contactPerson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    country = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    email = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    isActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    mobile = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    productAvailablity = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    qty = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    remarks = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    returnDate = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    returnNo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    skuName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    status = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    userType = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    vendorBrand = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    vendorCatalgueProductCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    vendorCategory = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    vendorCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    vendorId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }

                23 -> {
                    vendorName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }

                24 -> {
                    vendorPrice = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }

                25 -> {
                    vendorProductCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }

                26 -> {
                    vendorProductName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }

                27 -> {
                    walletBalance = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }

                -1 -> {
                    // The name has to be consumed before its value. skipValue then discards a
                    // whole nested object or array, so unknown keys never disturb the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property was read: use the primary constructor; otherwise the synthetic one fills in defaults.
        if (mask0 == 0xF0000000.toInt()) {
            // Once all 28 low bits are cleared, only the four unused high bits remain set, which
            // is exactly 0xF0000000. The City-and-Qty example above fails this test and takes the
            // reflective path instead.
            return ObjVendorSku(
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
            )
        } else {
            // The parameter list must match ObjVendorSku's synthetic constructor exactly: the 28
            // property types in declaration order, then a primitive int mask, then the marker
            // class. If two threads race here, each finds an equivalent constructor, and either
            // write may be the one that stays.
            val localConstructor = this.constructorRef ?: ObjVendorSku::class.java.getDeclaredConstructor(
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Boolean::class.javaObjectType,
                Any::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

            // mask0 is passed unchanged, so every bit still set tells the constructor to use that
            // property's default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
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
                null,
            )
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to others without locking. It
     * stays null until the first read that lacks at least one key.
     */
    @Volatile
    private var constructorRef: Constructor<ObjVendorSku>? = null

    /**
     * Writing uses the same nested adapters as reading, so each property goes through the same
     * type rules in both directions.
     */
    override fun toJson(writer: JsonWriter, value: ObjVendorSku?) {
        // A null model is rejected rather than written as JSON null. Wrapping the adapter with
        // nullSafe handles that case before this method is reached.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Null properties are handed to the nested adapters, which write JSON null. Whether those
        // keys actually appear in the output then depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("APISecreteKey")
        // The Object adapter writes an Any value by its runtime type, so a map, list, string,
        // number or boolean each becomes the matching JSON kind.
        nullableAnyAdapter.toJson(writer, value.aPISecreteKey)
        writer.name("APIkey")
        nullableAnyAdapter.toJson(writer, value.aPIkey)
        writer.name("Address")
        nullableAnyAdapter.toJson(writer, value.address)
        writer.name("City")
        nullableIntAdapter.toJson(writer, value.city)
        writer.name("ContactPerson")
        nullableAnyAdapter.toJson(writer, value.contactPerson)
        writer.name("Country")
        nullableIntAdapter.toJson(writer, value.country)
        writer.name("Email")
        nullableAnyAdapter.toJson(writer, value.email)
        writer.name("IsActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("Mobile")
        nullableAnyAdapter.toJson(writer, value.mobile)
        writer.name("ProductAvailablity")
        nullableAnyAdapter.toJson(writer, value.productAvailablity)
        writer.name("Qty")
        nullableIntAdapter.toJson(writer, value.qty)
        writer.name("Remarks")
        nullableAnyAdapter.toJson(writer, value.remarks)
        writer.name("ReturnDate")
        nullableAnyAdapter.toJson(writer, value.returnDate)
        writer.name("ReturnNo")
        nullableIntAdapter.toJson(writer, value.returnNo)
        writer.name("SkuName")
        nullableAnyAdapter.toJson(writer, value.skuName)
        writer.name("State")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("Status")
        nullableAnyAdapter.toJson(writer, value.status)
        writer.name("UserType")
        nullableAnyAdapter.toJson(writer, value.userType)
        writer.name("VendorBrand")
        nullableAnyAdapter.toJson(writer, value.vendorBrand)
        writer.name("VendorCatalgueProductCode")
        nullableAnyAdapter.toJson(writer, value.vendorCatalgueProductCode)
        writer.name("VendorCategory")
        nullableAnyAdapter.toJson(writer, value.vendorCategory)
        writer.name("VendorCode")
        nullableAnyAdapter.toJson(writer, value.vendorCode)
        writer.name("VendorId")
        nullableIntAdapter.toJson(writer, value.vendorId)
        writer.name("VendorName")
        nullableStringAdapter.toJson(writer, value.vendorName)
        writer.name("VendorPrice")
        nullableAnyAdapter.toJson(writer, value.vendorPrice)
        writer.name("VendorProductCode")
        nullableAnyAdapter.toJson(writer, value.vendorProductCode)
        writer.name("VendorProductName")
        nullableAnyAdapter.toJson(writer, value.vendorProductName)
        writer.name("WalletBalance")
        nullableIntAdapter.toJson(writer, value.walletBalance)
        writer.endObject()
    }
}
