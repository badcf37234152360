/*
 * Converts between an AttributeResponse and a JSON object whose only key is LstAttributesDetails,
 * an array of LstAttributesDetail rows. fromJson hands the array to a list adapter and records in
 * mask0 whether the key came. It builds the result directly when the key came, or through a cached
 * reflective constructor when it did not. toJson writes the one key back.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes AttributeResponse with Moshi; the JSON keys are the names in options.
 */
class AttributeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("LstAttributesDetails")

  /**
   * Built from the parameterized List<LstAttributesDetail> type, so each array element goes
   * through the LstAttributesDetail adapter. A JSON null yields a null list, not an empty one.
   */
  private val nullableListOfLstAttributesDetailAdapter:
      JsonAdapter<List<LstAttributesDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LstAttributesDetail::class.java),
      emptySet(), "lstAttributesDetails")

  @Volatile
  private var constructorRef: Constructor<AttributeResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AttributeResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeResponse {
    var lstAttributesDetails: List<LstAttributesDetail>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lstAttributesDetails = nullableListOfLstAttributesDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is used. With the key present, -1 with bit 0 cleared is 0xfffffffe. An object
    // without the key, such as {}, keeps -1 and takes the else branch, so the list stays at its
    // default of null.
    return if (mask0 == 0xfffffffe.toInt()) {
      AttributeResponse(
          lstAttributesDetails = lstAttributesDetails
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<AttributeResponse> = this.constructorRef ?:
          AttributeResponse::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          lstAttributesDetails,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AttributeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LstAttributesDetails")
    nullableListOfLstAttributesDetailAdapter.toJson(writer, value_.lstAttributesDetails)
    writer.endObject()
  }
}
