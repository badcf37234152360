/*
 * Reads and writes DeactivateOperatorResponse as a JSON object with keys ReturnMessage,
 * ReturnValue and TotalRecords. One String adapter and one shared Int adapter come from Moshi at
 * construction. fromJson clears one bit of mask0 per key it finds and skips unknown keys. When
 * every key was present it calls the constructor directly; otherwise it invokes the cached
 * defaults constructor with the mask. toJson writes all three keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeactivateOperatorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeactivateOperatorResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage",
      "ReturnValue", "TotalRecords")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ReturnMessage")

  /**
   * ReturnValue and TotalRecords share this boxed-Integer adapter, so a JSON null reads as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "ReturnValue")

  @Volatile
  private var constructorRef: Constructor<DeactivateOperatorResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DeactivateOperatorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DeactivateOperatorResponse {
    var returnMessage: String? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    // ReturnMessage owns bit 0, ReturnValue bit 1 and TotalRecords bit 2; set bits mean the
    // default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          returnMessage = nullableStringAdapter.fromJson(reader)
          // A duplicate key clears the same bit again and overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // returnValue was present in the JSON response.
          returnValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // totalRecords was present in the JSON response.
          totalRecords = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown property, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all three keys leave 0xfffffff8. A body holding only ReturnMessage leaves
    // 0xfffffffe, so the defaults constructor supplies the two missing integers.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly
      DeactivateOperatorResponse(
          ReturnMessage = returnMessage,
          ReturnValue = returnValue,
          TotalRecords = totalRecords)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DeactivateOperatorResponse> = this.constructorRef ?:
          DeactivateOperatorResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The order must match the signature: three properties, the mask, then null for the marker.
      localConstructor.newInstance(
          returnMessage,
          returnValue,
          totalRecords,
          mask0,
          null
      )
    }
  }

  /**
   * The output key names match the options list, so a written object reads back through fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: DeactivateOperatorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ReturnMessage")
    nullableStringAdapter.toJson(writer, value_.ReturnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.ReturnValue)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.TotalRecords)
    writer.endObject()
  }
}
