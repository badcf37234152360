/*
 * Converts PopupShowRequest to and from JSON with Moshi, using one nullable String adapter for
 * both properties. fromJson records in a two-bit mask which of ActionType and ActorId appeared.
 * When both appeared it calls the primary constructor. Otherwise it finds Kotlin's synthetic
 * defaults constructor once by reflection, caches it in constructorRef, and passes the mask so
 * that missing keys take their declared defaults. toJson always writes both keys, in the same
 * order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PopupShowRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PopupShowRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "ActionType",
        "ActorId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionType")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PopupShowRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PopupShowRequest {
        var actionType: String? = null
        var actorId: String? = null
        // Bit 0 stands for ActionType and bit 1 for ActorId, and a read clears its bit. Example:
        // an object with only ActorId leaves 0xFFFFFFFD, so the synthetic constructor gives
        // actionType its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    actionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    actorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both properties were read: use the primary constructor; otherwise the synthetic one fills in defaults.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return PopupShowRequest(
                actionType = actionType,
                actorId = actorId,
            )
        } else {
            // The signature is the two String properties, then the int mask, then the marker
            // class. It must match PopupShowRequest's synthetic constructor, or the lookup fails.
            val localConstructor = this.constructorRef ?: PopupShowRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                actionType,
                actorId,
                mask0,
                null,
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<PopupShowRequest>? = null

    override fun toJson(writer: JsonWriter, value: PopupShowRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value.actionType)
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value.actorId)
        writer.endObject()
    }
}
