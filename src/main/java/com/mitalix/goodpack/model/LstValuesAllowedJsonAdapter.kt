/*
 * Reads and writes LstValuesAllowed as a JSON object with optional "key" and "name" strings.
 * fromJson records which keys appeared in a bit mask. When both appeared, it calls the normal
 * constructor. Otherwise it calls, through reflection, the constructor that takes the mask, which
 * uses the default for each bit still set, and it caches that constructor.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstValuesAllowedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstValuesAllowed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Volatile makes the cached constructor visible across threads; concurrent first calls may each
   * look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LstValuesAllowed>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LstValuesAllowed").append(')') }

  override fun fromJson(reader: JsonReader): LstValuesAllowed {
    var key: String? = null
    var name: String? = null
    // Bit 0 stands for key and bit 1 for name. For example, if only "name" is present, the mask
    // becomes 0xfffffffd, which is not 0xfffffffc, so the reflective path gives key its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still counts as present.
          key = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
          }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask == 0xfffffffc.toInt()) {
      LstValuesAllowed(
          key = key,
          name = name
      )
    } else {
      val localConstructor = this.constructorRef ?:
          LstValuesAllowed::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          key,
          name,
          mask,
          null
      )
    }
  }

  /**
   * Both names are always passed to the writer, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: LstValuesAllowed?) {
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
