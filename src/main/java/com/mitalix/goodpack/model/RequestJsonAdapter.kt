/*
 * Converts Request to and from a JSON object through Moshi, reading and writing four required
 * string fields with one shared non-null string delegate. fromJson collects each known name into a
 * local nullable variable and skips unknown names. It throws as soon as any field is JSON null,
 * and throws after endObject if any field never appeared. Because no field has a default, the
 * plain constructor is always used and no mask is tracked. toJson writes the four names in a fixed
 * order and rejects a null Request.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Request>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId",
        "PageSize", "StartIndex")

    /**
     * One delegate serves all four fields since each is a plain String. The last argument only
     * labels the adapter's purpose.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ActionType")

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Request").append(')')
        }

    override fun fromJson(reader: JsonReader): Request {
        var ActionType: String? = null
        var ActorId: String? = null
        var PageSize: String? = null
        var StartIndex: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Values must be JSON strings the delegate accepts, so a number such as 10 for
                // PageSize depends on how the string adapter reads it.
                0 -> ActionType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ActionType", "ActionType", reader)
                1 -> ActorId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("ActorId", "ActorId", reader)
                2 -> PageSize = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("PageSize", "PageSize", reader)
                3 -> StartIndex = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("StartIndex", "StartIndex", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in declaration order, so with several fields absent the error names ActionType
        // first, then ActorId, and so on.
        return Request(
            ActionType = ActionType ?: throw Util.missingProperty("ActionType", "ActionType", reader),
            ActorId = ActorId ?: throw Util.missingProperty("ActorId", "ActorId", reader),
            PageSize = PageSize ?: throw Util.missingProperty("PageSize", "PageSize", reader),
            StartIndex = StartIndex ?: throw Util.missingProperty("StartIndex", "StartIndex", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Request?) {
        // Null is rejected rather than written, so nullable values need the adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key order in the output follows these calls, not the order in which fields were read.
        writer.beginObject()
        writer.name("ActionType")
        stringAdapter.toJson(writer, value_.ActionType)
        writer.name("ActorId")
        stringAdapter.toJson(writer, value_.ActorId)
        writer.name("PageSize")
        stringAdapter.toJson(writer, value_.PageSize)
        writer.name("StartIndex")
        stringAdapter.toJson(writer, value_.StartIndex)
        writer.endObject()
    }
}
