/*
 * Converts a JSON object with HelpTopicId and HelpTopicName into an ObjHelpTopicList, and back.
 * fromJson reads each matched key with the Int or String adapter built once in the constructor,
 * skips unknown keys and records the keys it saw in a mask. toJson writes both keys in declaration
 * order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ObjHelpTopicList with Moshi; the JSON keys are the names in options.
 */
class ObjHelpTopicListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ObjHelpTopicList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("HelpTopicId", "HelpTopicName")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "helpTopicId")

  /**
   * Both adapters are fetched from Moshi once per adapter instance, so every fromJson and toJson
   * call reuses them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "helpTopicName")

  @Volatile
  private var constructorRef: Constructor<ObjHelpTopicList>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ObjHelpTopicList").append(')')
  }

  override fun fromJson(reader: JsonReader): ObjHelpTopicList {
    var helpTopicId: Int? = null
    var helpTopicName: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          helpTopicId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          helpTopicName = nullableStringAdapter.fromJson(reader)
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
    // An object missing HelpTopicName, such as {"HelpTopicId":4}, leaves mask0 at 0xfffffffd. The
    // else branch then passes that mask, and Kotlin's default-argument constructor fills
    // helpTopicName with its declared null.
    return if (mask0 == 0xfffffffc.toInt()) {
      ObjHelpTopicList(
          helpTopicId = helpTopicId,
          helpTopicName = helpTopicName
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<ObjHelpTopicList> = this.constructorRef ?:
          ObjHelpTopicList::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          helpTopicId,
          helpTopicName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ObjHelpTopicList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("HelpTopicId")
    nullableIntAdapter.toJson(writer, value_.helpTopicId)
    writer.name("HelpTopicName")
    nullableStringAdapter.toJson(writer, value_.helpTopicName)
    writer.endObject()
  }
}
