/*
 * Converts between an AttributeRequest and a JSON object keyed ActionType and ActorId, both
 * nullable strings. fromJson clears one mask0 bit for each key it reads. The final mask then picks
 * either the plain constructor or a cached reflective one that fills absent keys with defaults.
 * toJson always writes both keys.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes AttributeRequest with Moshi; the JSON keys are the names in options.
 */
class AttributeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeRequest>() {
  /**
   * selectName returns the index in this list, so branch 0 is ActionType and branch 1 is ActorId.
   * The mask bits follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ActionType")

  @Volatile
  private var constructorRef: Constructor<AttributeRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AttributeRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeRequest {
    var ActionType: String? = null
    var ActorId: String? = null
    // All bits start set, and a bit still set at the end marks a key that never appeared. A key
    // sent as JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ActionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          ActorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys read, bits 0 and 1 are cleared, giving 0xfffffffc. If only ActionType came,
    // mask0 is 0xfffffffe, and the set bit 1 sends ActorId to its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      AttributeRequest(
          ActionType = ActionType,
          ActorId = ActorId
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<AttributeRequest> = this.constructorRef ?:
          AttributeRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Kept in constructorRef so the lookup runs only for the first partial object.
          this.constructorRef = it }
      localConstructor.newInstance(
          ActionType,
          ActorId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttributeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    nullableStringAdapter.toJson(writer, value_.ActionType)
    writer.name("ActorId")
    nullableStringAdapter.toJson(writer, value_.ActorId)
    writer.endObject()
  }
}
