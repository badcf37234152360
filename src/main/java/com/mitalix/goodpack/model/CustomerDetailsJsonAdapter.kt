/*
 * Maps CustomerDetails to and from a JSON object with the single required key CustomerId. The
 * property is non-null and has no default, so fromJson needs no mask or reflected constructor.
 * Instead it throws when the value is null or the key is absent.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("CustomerId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "CustomerId")

    /**
     * 37 = 21 prefix characters + 15 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CustomerDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerDetails {
        var CustomerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws a JsonDataException naming the property; if the
                    // key repeats, the last value wins.
                    CustomerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CustomerId",
                            "CustomerId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with CustomerId still null means the key never appeared, which throws
        // instead of returning.
        return CustomerDetails(
                CustomerId = CustomerId ?: throw Util.missingProperty("CustomerId", "CustomerId",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomerDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomerId")
        stringAdapter.toJson(writer, value_.CustomerId)
        writer.endObject()
    }
}
