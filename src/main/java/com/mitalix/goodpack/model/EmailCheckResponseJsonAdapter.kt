/*
 * Converts EmailCheckResponse to and from JSON through Moshi, handing the one nested object to the
 * adapter Moshi supplies for CheckUserNameExistsResult. Reading walks the object's keys, keeps the
 * known one, skips every other key with its value, and then requires that the known key was seen.
 * Writing always emits that single key.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailCheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmailCheckResponse>() {

    /**
     * selectName returns index 0 for this key and -1 for any key not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CheckUserNameExistsResult")
    private val checkUserNameExistsResultAdapter: JsonAdapter<CheckUserNameExistsResult> =
        moshi.adapter(CheckUserNameExistsResult::class.java, emptySet(), "CheckUserNameExistsResult")

    override fun fromJson(reader: JsonReader): EmailCheckResponse {
        var result: CheckUserNameExistsResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here at once rather than left for the missing-key check.
                0 -> result = checkUserNameExistsResultAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("CheckUserNameExistsResult_", "CheckUserNameExistsResult", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Still null only when the key never appeared, so an absent key also throws.
        val value =
            result ?: throw Util.missingProperty("CheckUserNameExistsResult_", "CheckUserNameExistsResult", reader)
        return EmailCheckResponse(value)
    }

    override fun toJson(writer: JsonWriter, value_: EmailCheckResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CheckUserNameExistsResult")
        checkUserNameExistsResultAdapter.toJson(writer, value_.CheckUserNameExistsResult)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("EmailCheckResponse")
        append(')')
    }
}
