/*
 * Maps Location to and from a JSON object whose single key UserName must hold a non-null string.
 * Parsing fails on a null value or a missing key, and extra keys are skipped.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("UserName")

    /**
     * Declared as non-null String; fromJson itself turns a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "UserName")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }

    override fun fromJson(reader: JsonReader): Location {
        var UserName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once at this key, while a repeated key simply replaces the
                // earlier name.
                0 -> UserName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("UserName", "UserName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is found only after the whole object has been read, so a body such as {}
        // reaches endObject and then throws.
        return Location(
            UserName = UserName ?: throw Util.missingProperty("UserName", "UserName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Location?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("UserName")
        stringAdapter.toJson(writer, value_.UserName)
        writer.endObject()
    }
}
