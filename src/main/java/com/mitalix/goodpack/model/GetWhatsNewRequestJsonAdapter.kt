/*
 * Reads and writes GetWhatsNewRequest as a JSON object with the keys ActionType and ActorId, both
 * through one nullable String delegate. fromJson records the keys it sees in a bitmask. With both
 * keys present it calls the constructor directly; otherwise it passes the mask to a cached
 * reflective constructor so that missing properties keep their default of null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class GetWhatsNewRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetWhatsNewRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ActionType")

  @Volatile
  private var constructorRef: Constructor<GetWhatsNewRequest>? = null

  override fun toString(): String =
      StringBuilder(40)
      .append("GeneratedJsonAdapter(").append("GetWhatsNewRequest").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): GetWhatsNewRequest {
    var actionType: String? = null
    var actorId: String? = null
    // Starts as all ones; bit 0 clears on ActionType and bit 1 on ActorId, even when the value is
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          actorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. With only ActorId present the mask is 0xfffffffe, so
    // bit 0 makes the constructor default ActionType to null.
    if (mask0 == 0xfffffffc.toInt()) {
      return GetWhatsNewRequest(
          actionType,
          actorId
      )
    } else {
      // Looked up once to match the two Strings, the Int mask and the marker parameter; the null
      // argument below fills the marker slot.
      val localConstructor: Constructor<GetWhatsNewRequest> = this.constructorRef ?:
          GetWhatsNewRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          actionType,
          actorId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetWhatsNewRequest?) {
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
