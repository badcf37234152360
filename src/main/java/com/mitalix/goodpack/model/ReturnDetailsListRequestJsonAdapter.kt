/*
 * A Moshi adapter that reads and writes the ActionType and ActorId keys through one nullable
 * string adapter. fromJson records in a bit mask which keys appeared. If both appeared, it calls
 * the constructor directly. Otherwise it reflectively calls the Kotlin defaults constructor, so
 * missing fields take their declared defaults. That constructor is cached in a volatile field
 * after first use.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReturnDetailsListRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReturnDetailsListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "actionType")

  @Volatile
  private var constructorRef: Constructor<ReturnDetailsListRequest>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReturnDetailsListRequest").append(')') }

  override fun fromJson(reader: JsonReader): ReturnDetailsListRequest {
    var actionType: String? = null
    var actorId: String? = null
    // Starts with all bits set, and reading a key clears its bit: bit 0 for actionType and bit 1
    // for actorId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          actorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. For example, a
    // body with only ActorId leaves the mask at 0xfffffffe, which takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReturnDetailsListRequest(
          actionType = actionType,
          actorId = actorId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ReturnDetailsListRequest> =
          this.constructorRef ?: ReturnDetailsListRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their defaults,
      // and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          actionType,
          actorId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReturnDetailsListRequest?) {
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
