/*
 * Reads and writes DeactivateOperatorRequest as a JSON object with keys ActorId, MobileNumber,
 * IsActive and ActionType, matched exactly through a precomputed options list. The two string keys
 * share one nullable String adapter and the two integer keys share one nullable Int adapter, all
 * taken from Moshi at construction. During reading, each key found clears its own bit in mask0,
 * and the final mask picks between the plain constructor and the reflective defaults constructor
 * cached in constructorRef. Unknown keys are skipped, and toJson emits all four keys in
 * declaration order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeactivateOperatorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeactivateOperatorRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ActorId",
      "MobileNumber", "IsActive", "ActionType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ActorId")

  /**
   * The boxed Integer type lets a JSON null map to a null Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "IsActive")

  @Volatile
  private var constructorRef: Constructor<DeactivateOperatorRequest>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DeactivateOperatorRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): DeactivateOperatorRequest {
    var actorId: String? = null
    var mobileNumber: String? = null
    var isActive: Int? = null
    var actionType: Int? = null
    // Bit i stands for constructor parameter i: ActorId is bit 0, MobileNumber bit 1, IsActive bit
    // 2 and ActionType bit 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actorId = nullableStringAdapter.fromJson(reader)
          // AND keeps bits already cleared by earlier keys; a duplicate key clears the same bit
          // again, and its later value wins.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // isActive was present in the JSON response.
          isActive = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // actionType was present in the JSON response.
          actionType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown property, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when all four keys appear, bits 0 to 3 are cleared, leaving 0xfffffff0. If IsActive
    // is missing, bit 2 stays set, the mask is 0xfffffff4, and the reflective branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly
      DeactivateOperatorRequest(
          ActorId = actorId,
          MobileNumber = mobileNumber,
          IsActive = isActive,
          ActionType = actionType)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DeactivateOperatorRequest> = this.constructorRef ?:
          DeactivateOperatorRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order mirrors the looked-up signature; the marker slot is always passed null.
      localConstructor.newInstance(
          actorId,
          mobileNumber,
          isActive,
          actionType,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws, so nullable fields must be wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: DeactivateOperatorRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActorId")
    nullableStringAdapter.toJson(writer, value_.ActorId)
    writer.name("MobileNumber")
    nullableStringAdapter.toJson(writer, value_.MobileNumber)
    writer.name("IsActive")
    nullableIntAdapter.toJson(writer, value_.IsActive)
    writer.name("ActionType")
    nullableIntAdapter.toJson(writer, value_.ActionType)
    writer.endObject()
  }
}
