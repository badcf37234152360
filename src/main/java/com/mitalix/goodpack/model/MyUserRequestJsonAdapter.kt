/*
 * Converts MyUserRequest to and from a JSON object keyed ActionType and ActorId. It passes the Int
 * and String values to adapters that the constructor gets from Moshi once.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MyUserRequest>() {
    /**
     * Here ActionType is index 0 and ActorId is index 1, the reverse of the operator profile
     * request adapter. The branches below follow this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ActionType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ActorId")

    /**
     * 35 is the exact length of the result: 21 + 13 + 1 characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MyUserRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): MyUserRequest {
        var actionType: Int? = null
        var actorId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actionType = nullableIntAdapter.fromJson(reader)
                1 -> actorId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A key not in options is skipped along with its value. An absent key leaves
                    // its field null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyUserRequest(
                ActionType = actionType,
                ActorId = actorId
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyUserRequest?) {
        // A null object is rejected instead of written as JSON null. Wrapping the adapter with
        // nullSafe() is what accepts null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionType")
        nullableIntAdapter.toJson(writer, value_.ActionType)
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value_.ActorId)
        writer.endObject()
    }
}
