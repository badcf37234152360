/*
 * Converts JSON objects to OTPResponse instances and back for Moshi, matching six fixed PascalCase
 * keys to the class's properties. The constructor fetches one nullable adapter per value type
 * (Any, String, Int) from the supplied Moshi instance, and both directions reuse them. While
 * reading, a bit mask records which keys appeared, so missing keys can fall back to the class's
 * default values. The defaults-aware constructor is looked up by reflection only when a key is
 * missing, then cached for later calls.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Generated-style Moshi adapter for OTPResponse.
@Suppress("DEPRECATION", "unused")
class OTPResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OTPResponse>() {

    /**
     * The index of each name here is the number selectName returns, so the order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "AdminList",
            "MerchantEmailSMSDetails",
            "MerchantEmailSMSParameterDetails",
            "ReturnMessage",
            "ReturnValue",
            "TotalRecords",
        )

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "AdminList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ReturnMessage")

    /**
     * javaObjectType asks for boxed Integer rather than primitive int, so a JSON null decodes to a
     * Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "ReturnValue")

    @Volatile
    private var constructorRef: Constructor<OTPResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OTPResponse)"

    override fun fromJson(reader: JsonReader): OTPResponse {
        var adminList: Any? = null
        var merchantEmailSMSDetails: Any? = null
        var merchantEmailSMSParameterDetails: Any? = null
        var returnMessage: String? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        // Starts with every bit set, and each key found clears its own bit (0 through 5). If a key
        // appears twice, the later value wins and the bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    adminList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    merchantEmailSMSDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    merchantEmailSMSParameterDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    returnMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six fields were present: no defaults needed.
        if (mask0 == -64) {
            return OTPResponse(
                adminList = adminList,
                merchantEmailSMSDetails = merchantEmailSMSDetails,
                merchantEmailSMSParameterDetails = merchantEmailSMSParameterDetails,
                returnMessage = returnMessage,
                returnValue = returnValue,
                totalRecords = totalRecords,
            )
        }
        // Kotlin's defaults constructor takes the six values, then the int mask, then a marker
        // argument.
        @Suppress("UNCHECKED_CAST")
        val constructor = this.constructorRef ?:
            OTPResponse::class.java.getDeclaredConstructor(
                Any::class.java,
                Any::class.java,
                Any::class.java,
                String::class.java,
                java.lang.Integer::class.java,
                java.lang.Integer::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // A set bit means "use the default". For example, JSON with only ReturnMessage and
        // ReturnValue gives -1 & -9 & -17 = -25, so bits 0, 1, 2 and 5 stay set and those four
        // properties take their declared defaults.
        return constructor.newInstance(
            adminList,
            merchantEmailSMSDetails,
            merchantEmailSMSParameterDetails,
            returnMessage,
            returnValue,
            totalRecords,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OTPResponse?) {
        // Null is rejected here rather than written, and callers needing null output must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are written in a fixed order, and null values go through the nullable
        // adapters as JSON null.
        writer.name("AdminList")
        nullableAnyAdapter.toJson(writer, value_.adminList)
        writer.name("MerchantEmailSMSDetails")
        nullableAnyAdapter.toJson(writer, value_.merchantEmailSMSDetails)
        writer.name("MerchantEmailSMSParameterDetails")
        nullableAnyAdapter.toJson(writer, value_.merchantEmailSMSParameterDetails)
        writer.name("ReturnMessage")
        nullableStringAdapter.toJson(writer, value_.returnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value_.returnValue)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value_.totalRecords)
        writer.endObject()
    }
}
