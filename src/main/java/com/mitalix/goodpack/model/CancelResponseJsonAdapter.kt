/*
 * Converts CancelResponse to and from a JSON object with Moshi, using a separate nullable adapter
 * for each value type: Boolean, String and Int, with the Int adapter serving both ReturnValue and
 * TotalRecords. fromJson tracks seen keys in a bit mask, then calls either the primary constructor
 * or a cached defaults constructor. toJson writes the four keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [CancelResponse]
 */
class CancelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CancelResponse>() {
  /**
   * The index order here (IsActive 0 to TotalRecords 3) must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IsActive", "ReturnMessage",
      "ReturnValue", "TotalRecords")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "returnMessage")

  /**
   * Uses the boxed Integer type, so JSON null maps to a null Int rather than failing as a
   * primitive int adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "returnValue")

  @Volatile
  private var constructorRef: Constructor<CancelResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CancelResponse").append(')') }

  override fun fromJson(reader: JsonReader): CancelResponse {
    var isActive: Boolean? = null
    var returnMessage: String? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    // Starts with all bits set; each key read clears one bit. Example: if only IsActive and
    // ReturnValue are present, -1 and ~0x1 and ~0x4 = 0xfffffffa, not 0xfffffff0, so the
    // constructor lookup path runs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          returnMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          returnValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          totalRecords = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // All four properties present: use the primary constructor directly.
    if (mask0 == 0xfffffff0.toInt()) {
      return CancelResponse(
          isActive = isActive,
          returnMessage = returnMessage,
          returnValue = returnValue,
          totalRecords = totalRecords
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter list is the four property types plus the Int mask and the marker; it must
        // match the Kotlin defaults constructor exactly, or the lookup throws
        // NoSuchMethodException.
        localConstructor = CancelResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(
          isActive,
          returnMessage,
          returnValue,
          totalRecords,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; Moshi's JsonWriter drops null pairs unless
    // serializeNulls is enabled.
    writer.name("IsActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("ReturnMessage")
    nullableStringAdapter.toJson(writer, value_.returnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.returnValue)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.totalRecords)
    writer.endObject()
  }
}
