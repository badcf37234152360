/*
 * Maps SkuListRequest to a JSON object whose keys ActionType and ActorId differ in case from the
 * Kotlin property names, with both handled by one nullable String adapter. fromJson tracks in a
 * two-bit mask which keys arrived. It then chooses between the plain constructor and a cached
 * reflective constructor that fills in null defaults for absent keys. toJson writes both keys in a
 * fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated adapter for [SkuListRequest]. */
class SkuListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SkuListRequest>() {
  /**
   * Keys must match exactly as written, so a lowercase actionType key is treated as unknown and
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actionType")

  @Volatile
  private var constructorRef: Constructor<SkuListRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SkuListRequest)"

  override fun fromJson(reader: JsonReader): SkuListRequest? {
    var actionType: String? = null
    var actorId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // actionType
          actionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // actorId
          actorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown structured fields are
          // discarded as well.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. A body like {"ActorId":"x"} leaves 0xfffffffe and
    // takes the reflective path, with actionType defaulted.
    if (mask0 == 0xfffffffc.toInt()) {
      return SkuListRequest(
          actionType = actionType,
          actorId = actorId
      )
    } else {
      val localConstructor = this.constructorRef ?:
          SkuListRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          actionType,
          actorId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SkuListRequest?) {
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
