/*
 * Turns a JSON object into LstPromotionList and back through Moshi's streaming reader and writer.
 * fromJson matches each key by its index in options, reads the value with one of two shared
 * nullable adapters and clears that key's bit in a mask. The mask then picks either the plain
 * constructor or a default-argument constructor found by reflection and cached after first use.
 * toJson always writes the five keys in the order of options.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes LstPromotionList with Moshi; the JSON keys are the names in options.
 */
class LstPromotionListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstPromotionList>() {
  /**
   * The index of each name here is both its branch number in fromJson and the mask bit that branch
   * clears, so reordering or inserting a name shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PromotionId", "PromotionName",
      "ProImage", "ShortDescription", "LongDescription")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "promotionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "promotionName")

  @Volatile
  private var constructorRef: Constructor<LstPromotionList>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LstPromotionList").append(')')
  }

  override fun fromJson(reader: JsonReader): LstPromotionList {
    var promotionId: Int? = null
    var promotionName: String? = null
    var proImage: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    // Starts with every bit set; bits 0 to 4 are cleared as their keys appear, and the bits above
    // 4 stay set throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options without consuming it, which is why the -1
      // branch must skip the name before the value.
      when (reader.selectName(options)) {
        0 -> {
          promotionId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          promotionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          proImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          shortDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          longDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all five keys were seen. For example, keys PromotionId and ProImage alone
    // leave -1 and not 0x1 and not 0x4 = 0xfffffffa, with bits 0x2, 0x8 and 0x10 still set, so the
    // default path fills those three properties. A key given as JSON null still counts as seen.
    return if (mask0 == 0xffffffe0.toInt()) {
      LstPromotionList(
          promotionId = promotionId,
          promotionName = promotionName,
          proImage = proImage,
          shortDescription = shortDescription,
          longDescription = longDescription
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<LstPromotionList> = this.constructorRef ?:
          LstPromotionList::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing mask tells the constructor which arguments to replace by their defaults, and
      // the final null fills its marker parameter.
      localConstructor.newInstance(
          promotionId,
          promotionName,
          proImage,
          shortDescription,
          longDescription,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LstPromotionList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PromotionId")
    nullableIntAdapter.toJson(writer, value_.promotionId)
    writer.name("PromotionName")
    nullableStringAdapter.toJson(writer, value_.promotionName)
    writer.name("ProImage")
    nullableStringAdapter.toJson(writer, value_.proImage)
    writer.name("ShortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("LongDescription")
    nullableStringAdapter.toJson(writer, value_.longDescription)
    writer.endObject()
  }
}
