/*
 * Converts LstAttributesDetail to and from a JSON object with the keys AttributeContents,
 * AttributeId, AttributeType and AttributeValue. Each value is read and written through one of two
 * nullable delegate adapters taken from the Moshi instance. fromJson records in a bitmask which
 * keys appeared. When all four appeared it builds the object directly; otherwise it uses a cached
 * reflective constructor so that absent keys take the class's default values.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class LstAttributesDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LstAttributesDetail>() {
  /**
   * The position of each name here is the index selectName returns, which fromJson's branches and
   * mask bits depend on; reordering this list without changing them would assign values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AttributeContents", "AttributeId",
      "AttributeType", "AttributeValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "AttributeContents")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "AttributeId")

  /**
   * Looked up on the first partially filled object and reused afterwards; two threads may both
   * perform the lookup, and either stored result serves.
   */
  @Volatile
  private var constructorRef: Constructor<LstAttributesDetail>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LstAttributesDetail").append(')') }

  override fun fromJson(reader: JsonReader): LstAttributesDetail {
    var attributeContents: String? = null
    var attributeId: Int? = null
    var attributeType: String? = null
    var attributeValue: String? = null
    // Starts with every bit set, and each key read clears its own bit, so a bit still set means
    // that key was absent. A key present with a JSON null still clears its bit and yields null
    // rather than the default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attributeContents = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          attributeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          attributeType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          attributeValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
      }
    }
    reader.endObject()
    // Equal only when the low four bits are all cleared, that is, when every key was seen. With
    // only AttributeId present the mask is 0xfffffffd, so bits 0, 2 and 3 stay set and Kotlin's
    // defaults-aware constructor fills in those three parameters.
    if (mask == 0xfffffff0.toInt()) {
      return LstAttributesDetail(
        attributeContents = attributeContents,
        attributeId = attributeId,
        attributeType = attributeType,
        attributeValue = attributeValue
      )
    } else {
      val localConstructor: Constructor<LstAttributesDetail> = this.constructorRef ?:
          LstAttributesDetail::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          attributeContents,
          attributeId,
          attributeType,
          attributeValue,
          mask,
          null)
    }
  }

  /**
   * Writes all four keys in a fixed order and hands null-valued properties to the nullable
   * adapters as well; a null object itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: LstAttributesDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AttributeContents")
    nullableStringAdapter.toJson(writer, value_.attributeContents)
    writer.name("AttributeId")
    nullableIntAdapter.toJson(writer, value_.attributeId)
    writer.name("AttributeType")
    nullableStringAdapter.toJson(writer, value_.attributeType)
    writer.name("AttributeValue")
    nullableStringAdapter.toJson(writer, value_.attributeValue)
    writer.endObject()
  }
}
