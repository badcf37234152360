/*
 * Converts EmailCheckRequest to and from JSON, with the Location part handled by whatever adapter
 * Moshi supplies for that type. Both properties are required and have no defaults, so there is no
 * bit mask and no reflected constructor. fromJson fails on a null value and on a missing key,
 * while toJson writes both keys in fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailCheckRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailCheckRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "Location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ActionType")

  private val locationAdapter: JsonAdapter<Location> = moshi.adapter(Location::class.java,
      emptySet(), "Location")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EmailCheckRequest").append(')') }

  override fun fromJson(reader: JsonReader): EmailCheckRequest? {
    var actionType: String? = null
    var location: Location? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once through Util.unexpectedNull and is never stored.
          actionType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("ActionType", "ActionType", reader)
        }
        1 -> {
          location = locationAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("Location_", "Location", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Util.missingProperty is thrown only if a key never appeared. For duplicate keys, the last
    // value read is kept.
    return EmailCheckRequest(
        ActionType = actionType ?: throw Util.missingProperty("ActionType", "ActionType", reader),
        Location = location ?: throw Util.missingProperty("Location_", "Location", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailCheckRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    stringAdapter.toJson(writer, value_.ActionType)
    writer.name("Location")
    locationAdapter.toJson(writer, value_.Location)
    writer.endObject()
  }
}
