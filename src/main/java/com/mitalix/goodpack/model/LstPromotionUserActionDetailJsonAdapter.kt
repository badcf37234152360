/*
 * Maps a JSON object with the keys PromotionId and UserActionType to LstPromotionUserActionDetail
 * and back. fromJson reads each known key with the Int or String adapter and clears bit 0 or bit 1
 * of a mask. With both bits cleared the ordinary constructor is called; otherwise a
 * default-argument constructor is found by reflection and kept in constructorRef. toJson writes
 * both keys every time, in that order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes LstPromotionUserActionDetail with Moshi; the JSON keys are the names in
 * options.
 */
class LstPromotionUserActionDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstPromotionUserActionDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PromotionId", "UserActionType")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "promotionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userActionType")

  @Volatile
  private var constructorRef: Constructor<LstPromotionUserActionDetail>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LstPromotionUserActionDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): LstPromotionUserActionDetail {
    var promotionId: Int? = null
    var userActionType: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promotionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          userActionType = nullableStringAdapter.fromJson(reader)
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
    // Both keys seen gives -1 and not 0x3 = 0xfffffffc. With only PromotionId the mask is
    // 0xfffffffe, so bit 0x2 stays set and userActionType falls back to its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      LstPromotionUserActionDetail(
          promotionId = promotionId,
          userActionType = userActionType
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<LstPromotionUserActionDetail> = this.constructorRef ?:
          LstPromotionUserActionDetail::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the constructor's declared order: the two values, then the mask as a
      // primitive int, then null for the marker.
      localConstructor.newInstance(
          promotionId,
          userActionType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LstPromotionUserActionDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PromotionId")
    nullableIntAdapter.toJson(writer, value_.promotionId)
    writer.name("UserActionType")
    nullableStringAdapter.toJson(writer, value_.userActionType)
    writer.endObject()
  }
}
