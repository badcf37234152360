/*
 * Converts DashboardRequest to and from a JSON object holding one required CustomerDetails key,
 * passing the nested value to Moshi's CustomerDetails adapter. fromJson skips unknown keys and
 * fails if the key is absent or null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DashboardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("CustomerDetails")

    private val customerDetailsAdapter: JsonAdapter<CustomerDetails> =
        moshi.adapter(CustomerDetails::class.java, emptySet(), "CustomerDetails")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DashboardRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardRequest {
        var customerDetails: CustomerDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once with unexpectedNull rather than at the
                // missing-property check below; if the key repeats, the last value wins.
                0 -> customerDetails = customerDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CustomerDetails_", "CustomerDetails", reader)
            }
        }
        reader.endObject()
        // customerDetails is still null here only when the key never appeared, so missingProperty
        // reports an absent key.
        return DashboardRequest(
                CustomerDetails = customerDetails ?: throw Util.missingProperty("CustomerDetails_",
                        "CustomerDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DashboardRequest?) {
        // Null is rejected rather than written as JSON null; callers who need that must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomerDetails")
        customerDetailsAdapter.toJson(writer, value.CustomerDetails)
        writer.endObject()
    }
}
