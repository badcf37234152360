/*
 * Reads and writes LanguageRequest as a JSON object with the keys ActionType and ActorId. fromJson
 * matches each key against the options table and reads its value through the shared nullable
 * string adapter. It clears one bit of mask0 for each key seen and skips unknown keys. The final
 * mask picks either the plain constructor or Kotlin's default-argument constructor, which is found
 * by reflection and then cached.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "actionType")

    @Volatile
    private var constructorRef: Constructor<LanguageRequest>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LanguageRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): LanguageRequest {
        var actionType: String? = null
        var actorId: String? = null
        // All bits set means every parameter still defaults; bit 0 stands for ActionType and bit 1
        // for ActorId. A key given as JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    actorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only ActorId sent, mask0 is -3 and bit 0 is still set, so the defaults
        // path runs and actionType takes its declared default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present, use the primary constructor
            return LanguageRequest(
                actionType = actionType,
                actorId = actorId
            )
        } else {
            // One or more parameters missing, use the synthetic defaults constructor
            val localConstructor: Constructor<LanguageRequest> = this.constructorRef ?:
                LanguageRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                actionType,
                actorId,
                mask0,
                null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: LanguageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value_.actorId)
        writer.endObject()
    }
}
