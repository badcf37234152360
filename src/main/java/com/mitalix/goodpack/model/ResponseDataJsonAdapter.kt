/*
 * Converts ResponseData to and from JSON with Moshi, handing the list itself to a list adapter
 * that is looked up from the Moshi instance at construction. Reading matches key names against a
 * prebuilt options table, skips unknown keys, and fails if lstUserMapping is absent or null.
 * Writing always emits that single key.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseData>() {
  /**
   * The index of each name here matches the `when` branch in fromJson, so 0 means lstUserMapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lstUserMapping")

  private val listOfLstUserMappingAdapter: JsonAdapter<List<LstUserMapping>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LstUserMapping::class.java),
      emptySet(), "lstUserMapping")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResponseData").append(')') }

  override fun fromJson(reader: JsonReader): ResponseData {
    var lstUserMapping: List<LstUserMapping>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here instead of being stored, because the property is non-nullable.
        0 -> lstUserMapping =
            listOfLstUserMappingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "lstUserMapping", "lstUserMapping", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null, so construction throws a
    // missing-property error.
    return ResponseData(
        lstUserMapping = lstUserMapping ?: throw Util.missingProperty("lstUserMapping",
            "lstUserMapping", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lstUserMapping")
    listOfLstUserMappingAdapter.toJson(writer, value_.lstUserMapping)
    writer.endObject()
  }
}
