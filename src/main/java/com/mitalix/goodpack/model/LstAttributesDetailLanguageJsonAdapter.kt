/*
 * Maps LstAttributesDetailLanguage to and from a twelve-key JSON object, routing each key to a
 * nullable Any, Int or String adapter taken from Moshi. fromJson walks the object once, storing
 * each recognised value in a local and clearing that key's bit in a mask. It then calls the
 * primary constructor when every key appeared, or otherwise the cached defaults-aware constructor
 * with the mask. toJson writes all twelve keys back in the same fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class LstAttributesDetailLanguageJsonAdapter(moshi: Moshi) :
    JsonAdapter<LstAttributesDetailLanguage>() {
  /**
   * Index order must match fromJson's branch numbers and bit positions: index n clears bit 1 shl
   * n, so TotalEarning at index 11 owns 0x800.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AttributeContents",
      "AttributeCurrencyId", "AttributeId", "AttributeNames", "AttributeType", "AttributeValue",
      "CategoryCode", "CityId", "CityNames", "Currency", "ImageUrl", "TotalEarning")

  /**
   * Used for the five loosely typed properties. Moshi's Object adapter returns maps, lists,
   * strings, booleans or Doubles, so a numeric code arrives as a Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "attributeContents")

  /**
   * Shared by attributeId, cityId, currency and totalEarning; a fractional or non-numeric value
   * makes it throw instead of truncating.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attributeId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attributeType")

  @Volatile
  private var constructorRef: Constructor<LstAttributesDetailLanguage>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LstAttributesDetailLanguage").append(')') }

  override fun fromJson(reader: JsonReader): LstAttributesDetailLanguage {
    var attributeContents: Any? = null
    var attributeCurrencyId: Any? = null
    var attributeId: Int? = null
    var attributeNames: Any? = null
    var attributeType: String? = null
    var attributeValue: String? = null
    var categoryCode: Any? = null
    var cityId: Int? = null
    var cityNames: Any? = null
    var currency: Int? = null
    var imageUrl: Any? = null
    var totalEarning: Int? = null
    // One bit per property, all set until that property is seen. A duplicate key overwrites the
    // earlier value and clears the same bit again.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The -1 branch covers keys outside options; both the name and the value are skipped so the
      // reader stays aligned on the next name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attributeContents = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          attributeCurrencyId = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          attributeId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          attributeNames = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          attributeType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          attributeValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          categoryCode = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          cityId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          cityNames = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          currency = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          imageUrl = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          totalEarning = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means bits 0 through 11 are cleared. If only CityId and Currency arrive, the mask
    // is 0xfffffd7f, which fails this test, and the ten bits left set tell the constructor which
    // parameters take their defaults.
    if (mask == 0xfffff000.toInt()) {
      return LstAttributesDetailLanguage(
        attributeContents = attributeContents,
        attributeCurrencyId = attributeCurrencyId,
        attributeId = attributeId,
        attributeNames = attributeNames,
        attributeType = attributeType,
        attributeValue = attributeValue,
        categoryCode = categoryCode,
        cityId = cityId,
        cityNames = cityNames,
        currency = currency,
        imageUrl = imageUrl,
        totalEarning = totalEarning
      )
    } else {
      // The parameter types must match the data class in order, ending with the Int mask and the
      // marker type. Changing any property's type without updating this list makes the lookup
      // throw NoSuchMethodException.
      val localConstructor: Constructor<LstAttributesDetailLanguage> = this.constructorRef ?:
          LstAttributesDetailLanguage::class.java.getDeclaredConstructor(Any::class.java,
          Any::class.java, Int::class.javaObjectType, Any::class.java, String::class.java,
          String::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java,
          Int::class.javaObjectType, Any::class.java, Int::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker slot, which only serves to give this constructor a
      // distinct signature.
      return localConstructor.newInstance(
          attributeContents,
          attributeCurrencyId,
          attributeId,
          attributeNames,
          attributeType,
          attributeValue,
          categoryCode,
          cityId,
          cityNames,
          currency,
          imageUrl,
          totalEarning,
          mask,
          null)
    }
  }

  /**
   * Null properties are passed to the nullable adapters rather than skipped, so whether they
   * appear as null depends on the writer's serializeNulls setting; a null object throws instead.
   */
  override fun toJson(writer: JsonWriter, value_: LstAttributesDetailLanguage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AttributeContents")
    nullableAnyAdapter.toJson(writer, value_.attributeContents)
    writer.name("AttributeCurrencyId")
    nullableAnyAdapter.toJson(writer, value_.attributeCurrencyId)
    writer.name("AttributeId")
    nullableIntAdapter.toJson(writer, value_.attributeId)
    writer.name("AttributeNames")
    nullableAnyAdapter.toJson(writer, value_.attributeNames)
    writer.name("AttributeType")
    nullableStringAdapter.toJson(writer, value_.attributeType)
    writer.name("AttributeValue")
    nullableStringAdapter.toJson(writer, value_.attributeValue)
    writer.name("CategoryCode")
    nullableAnyAdapter.toJson(writer, value_.categoryCode)
    writer.name("CityId")
    nullableIntAdapter.toJson(writer, value_.cityId)
    writer.name("CityNames")
    nullableAnyAdapter.toJson(writer, value_.cityNames)
    writer.name("Currency")
    nullableIntAdapter.toJson(writer, value_.currency)
    writer.name("ImageUrl")
    nullableAnyAdapter.toJson(writer, value_.imageUrl)
    writer.name("TotalEarning")
    nullableIntAdapter.toJson(writer, value_.totalEarning)
    writer.endObject()
  }
}
