/*
 * Reads and writes LookUpRequest as a JSON object with a single ActionType key. fromJson uses one
 * mask bit to record whether that key was seen. It then picks the plain constructor or a cached
 * reflected one that applies the default. toJson always writes the key back, even when the value
 * is null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LookUpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LookUpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ActionType")

  @Volatile
  private var constructorRef: Constructor<LookUpRequest>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LookUpRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): LookUpRequest {
    var actionType: String? = null
    // Bit 0 is cleared once ActionType is read, even if its value is JSON null; if the key is
    // absent, the bit stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Any other key and its value are skipped.
          reader.skipValue()
        }
        0 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 without bit 0, the key-present case. Because the default is null, a missing
    // key and a JSON null both end as a null ActionType.
    return if (mask0 == 0xfffffffe.toInt()) {
      LookUpRequest(
        ActionType = actionType
      )
    } else {
      // The constructor is looked up on first use and stored. Concurrent first reads may each look
      // it up, but they store the same constructor.
      val localConstructor: Constructor<LookUpRequest> = this.constructorRef ?:
          LookUpRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          actionType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LookUpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    // A null ActionType goes to the null-safe string adapter, so whether the key appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.ActionType)
    writer.endObject()
  }
}
