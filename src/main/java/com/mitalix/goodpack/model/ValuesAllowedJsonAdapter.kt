/*
 * Converts ValuesAllowed, a pair of nullable strings, to and from JSON for Moshi. fromJson records
 * in a mask which of the two keys appeared and uses the plain constructor when both did, otherwise
 * a cached constructor that fills in defaults. toJson always writes both keys.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ValuesAllowed with Moshi; the JSON keys are the names in options.
 */
class ValuesAllowedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValuesAllowed>() {
  /**
   * Keys are lowercase and matched exactly, so Key or Name in the input would be skipped as
   * unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  @Volatile
  private var constructorRef: Constructor<ValuesAllowed>? = null

  /**
   * Capacity 35 is 21 for GeneratedJsonAdapter(, 13 for ValuesAllowed and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ValuesAllowed").append(')')
  }

  override fun fromJson(reader: JsonReader): ValuesAllowed {
    var key: String? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffc means both bit 0x1 and bit 0x2 were cleared. Example: {"name":"A"} leaves
    // 0xfffffffd, so the branch below gives key its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      ValuesAllowed(
          key = key,
          name = name
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<ValuesAllowed> = this.constructorRef ?:
          ValuesAllowed::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // In that example, the set bit 0x1 of the mask makes key take its null default, and the
      // final null fills the marker parameter.
      localConstructor.newInstance(
          key,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValuesAllowed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
