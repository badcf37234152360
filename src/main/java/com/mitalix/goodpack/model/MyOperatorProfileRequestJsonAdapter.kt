/*
 * Converts MyOperatorProfileRequest to and from a JSON object keyed ActorId and ActionType. The
 * constructor gets a nullable String adapter and a nullable Int adapter from Moshi once. fromJson
 * and toJson handle the braces and key names, and pass each value to those adapters.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyOperatorProfileRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<MyOperatorProfileRequest>() {
    /**
     * The order sets the indices that selectName returns: ActorId is 0 and ActionType is 1, as the
     * when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActorId", "ActionType")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ActorId")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "ActionType")

    /**
     * 46 is the exact length of the result: 21 + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MyOperatorProfileRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): MyOperatorProfileRequest {
        var actorId: String? = null
        var actionType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actorId = nullableStringAdapter.fromJson(reader)
                1 -> actionType = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1, and its name and value are both skipped so the
                    // reader stays in step. A missing key leaves its field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyOperatorProfileRequest(
                ActorId = actorId,
                ActionType = actionType
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyOperatorProfileRequest?) {
        // A null object is rejected instead of written, so callers that may pass null need
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value_.ActorId)
        writer.name("ActionType")
        nullableIntAdapter.toJson(writer, value_.ActionType)
        writer.endObject()
    }
}
