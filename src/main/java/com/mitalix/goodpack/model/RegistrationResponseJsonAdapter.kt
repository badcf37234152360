/*
 * Converts RegistrationResponse to and from a JSON object holding the single required key
 * GetCustomerDetailsMobileAppResult. Its value is delegated to the Moshi adapter for that type,
 * obtained once at construction. Other keys are skipped. fromJson fails in two distinct ways: an
 * explicit JSON null for the key throws right away, and an absent key throws after the object is
 * closed. There are no defaults, so no mask or reflective constructor is needed.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegistrationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("GetCustomerDetailsMobileAppResult")

    private val getCustomerDetailsMobileAppResultAdapter:
            JsonAdapter<GetCustomerDetailsMobileAppResult> =
        moshi.adapter(GetCustomerDetailsMobileAppResult::class.java, emptySet(),
            "GetCustomerDetailsMobileAppResult")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("RegistrationResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): RegistrationResponse {
        var GetCustomerDetailsMobileAppResult: GetCustomerDetailsMobileAppResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears more than once, the last value wins, and any null among
                    // them throws immediately.
                    GetCustomerDetailsMobileAppResult =
                        getCustomerDetailsMobileAppResultAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("GetCustomerDetailsMobileAppResult_",
                            "GetCustomerDetailsMobileAppResult", reader)
                }

                -1 -> {
                    // Skipping both name and value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed, so a missing key is reported with the
        // reader past the object's end.
        return RegistrationResponse(
            getCustomerDetailsMobileAppResult = GetCustomerDetailsMobileAppResult ?: throw
            Util.missingProperty("GetCustomerDetailsMobileAppResult_",
                "GetCustomerDetailsMobileAppResult", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationResponse?) {
        // Same contract as the other generated adapters: callers must use nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("GetCustomerDetailsMobileAppResult")
        getCustomerDetailsMobileAppResultAdapter.toJson(writer, value_.getCustomerDetailsMobileAppResult)
        writer.endObject()
    }
}
