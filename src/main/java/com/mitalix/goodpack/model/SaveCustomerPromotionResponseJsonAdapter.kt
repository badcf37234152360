/*
 * Converts SaveCustomerPromotionResponse to and from a JSON object with five fixed keys. fromJson
 * accepts the keys in any order and hands each value to a per-type adapter built once from the
 * Moshi instance. It also records in a bit mask which keys it saw. If every key appeared, it calls
 * the constructor directly; otherwise it passes the mask to the defaults constructor. toJson
 * always writes all five keys, even when a value is null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveCustomerPromotionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveCustomerPromotionResponse>() {
  /**
   * The order of these keys fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage", "ReturnValue",
      "TotalRecords", "LstCoupons", "LstPromotions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ReturnMessage")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "ReturnValue")

  /**
   * LstCoupons and LstPromotions share this adapter, so each comes back as whatever plain Moshi
   * value the JSON holds, such as a map, list or string.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "LstCoupons")

  /**
   * Holds the defaults constructor once reflection has found it, so later parses skip the
   * getDeclaredConstructor lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SaveCustomerPromotionResponse>? = null

  override fun fromJson(reader: JsonReader): SaveCustomerPromotionResponse {
    var returnMessage: String? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    var lstCoupons: Any? = null
    var lstPromotions: Any? = null
    // Each of the five low bits stands for one field. Reading a key clears its bit, so a bit still
    // set means that field keeps its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          returnMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          returnValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          totalRecords = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          lstCoupons = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          lstPromotions = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when all five low bits are cleared. For example, JSON with just
    // ReturnMessage and ReturnValue leaves mask0 at 0xfffffffc, so the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SaveCustomerPromotionResponse(
          ReturnMessage = returnMessage,
          ReturnValue = returnValue,
          TotalRecords = totalRecords,
          LstCoupons = lstCoupons,
          LstPromotions = lstPromotions
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        SaveCustomerPromotionResponse::class.java.getDeclaredConstructor(
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
        Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // mask0 tells the constructor which arguments to replace with their defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        returnMessage,
        returnValue,
        totalRecords,
        lstCoupons,
        lstPromotions,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveCustomerPromotionResponse?) {
    if (value_ == null) {
      // A null object is rejected here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ReturnMessage")
    nullableStringAdapter.toJson(writer, value_.ReturnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.ReturnValue)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.TotalRecords)
    writer.name("LstCoupons")
    nullableAnyAdapter.toJson(writer, value_.LstCoupons)
    writer.name("LstPromotions")
    nullableAnyAdapter.toJson(writer, value_.LstPromotions)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SaveCustomerPromotionResponse").append(')')
    }
}
