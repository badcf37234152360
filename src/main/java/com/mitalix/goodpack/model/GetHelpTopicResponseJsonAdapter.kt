/*
 * Reads and writes GetHelpTopicResponse, delegating the single GetHelpTopicsResult key to the
 * adapter Moshi supplies for that type. Because the property has no default and is not nullable,
 * there is no mask or reflective constructor. Unknown keys are skipped, and a repeated key keeps
 * the last value read.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetHelpTopicResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetHelpTopicResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("GetHelpTopicsResult")

  private val getHelpTopicsResultAdapter: JsonAdapter<GetHelpTopicsResult> =
      moshi.adapter(GetHelpTopicsResult::class.java, emptySet(), "GetHelpTopicsResult")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("GetHelpTopicResponse").append(')') }

  override fun fromJson(reader: JsonReader): GetHelpTopicResponse {
    reader.beginObject()
    var GetHelpTopicsResult: GetHelpTopicsResult? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the key fails here at once, naming both the property and the
        // JSON key.
        0 -> GetHelpTopicsResult = getHelpTopicsResultAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("GetHelpTopicsResult_", "GetHelpTopicsResult", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with the variable still null means the key never appeared, which is
    // reported as a missing property rather than an unexpected null.
    return GetHelpTopicResponse(
        GetHelpTopicsResult = GetHelpTopicsResult ?: throw
            Util.missingProperty("GetHelpTopicsResult_", "GetHelpTopicsResult", reader)
    )
  }

  /**
   * Null input throws; the one key is always written in object form.
   */
  override fun toJson(writer: JsonWriter, value_: GetHelpTopicResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("GetHelpTopicsResult")
    getHelpTopicsResultAdapter.toJson(writer, value_.GetHelpTopicsResult)
    writer.endObject()
  }
}
