/*
 * Reads and writes GetPromotionDetailsRequest as a JSON object with the keys ActorId and
 * PromotionId, using a String adapter and an Integer adapter from the given Moshi. fromJson
 * records in a bit mask which keys appeared. When both appeared it calls the primary constructor;
 * otherwise it uses a cached reflective constructor that applies the data class defaults. toJson
 * always writes both keys, ActorId first.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetPromotionDetailsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPromotionDetailsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ActorId", "PromotionId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ActorId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "PromotionId")

  @Volatile
  private var constructorRef: Constructor<GetPromotionDetailsRequest>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetPromotionDetailsRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): GetPromotionDetailsRequest {
    var ActorId: String? = null
    var PromotionId: Int? = null
    // Reading ActorId clears bit 0 and reading PromotionId clears bit 1; a bit still set means
    // that parameter takes its default of null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // ActorId
          ActorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // PromotionId
          PromotionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so both keys were present, even if their values
    // were JSON null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were read, so the constructor is called directly.
      return GetPromotionDetailsRequest(
          ActorId = ActorId,
          PromotionId = PromotionId
      )
    }
    // Example: the input {"ActorId":"a"} leaves mask0 at 0xfffffffe, so bit 1 stays set and
    // PromotionId gets its default of null through this constructor; its trailing marker argument
    // is passed as null.
    val localConstructorRef = this.constructorRef
        ?: GetPromotionDetailsRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        ActorId,
        PromotionId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetPromotionDetailsRequest?) {
    // A null value is rejected; wrap this adapter with nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActorId")
    nullableStringAdapter.toJson(writer, value_.ActorId)
    writer.name("PromotionId")
    nullableIntAdapter.toJson(writer, value_.PromotionId)
    writer.endObject()
  }
}
