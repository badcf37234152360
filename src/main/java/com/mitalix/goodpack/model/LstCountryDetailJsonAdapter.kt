/*
 * Converts JSON objects to and from LstCountryDetail using Moshi. fromJson reads names in any
 * order into local variables and records each name it saw in a bit mask. When every field was
 * present it calls the primary constructor; otherwise it reflectively calls the Kotlin
 * default-arguments constructor so that absent fields take their declared defaults. toJson always
 * writes all ten names in a fixed order. Adapters and the option table are built once per instance
 * and shared by both directions.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstCountryDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstCountryDetail>() {
  /**
   * Position i in this list is the index that selectName returns and also the bit (1 shl i)
   * cleared in fromJson, so entries must stay in step with the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CountryCode", "CountryFlag",
      "CountryId", "CountryName", "CountryType", "IsActive", "Limitation", "MobilePrefix", "PayOut",
      "Row")

  /**
   * One adapter serves every field of its type; the name argument only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "CountryCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "CountryId")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "CountryType")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsActive")

  /**
   * Looked up lazily and cached; threads racing on first use each find the same constructor, so a
   * repeated lookup is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<LstCountryDetail>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LstCountryDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): LstCountryDetail {
    var countryCode: String? = null
    var countryFlag: String? = null
    var countryId: Int? = null
    var countryName: String? = null
    var countryType: Any? = null
    var isActive: Boolean? = null
    var limitation: Int? = null
    var mobilePrefix: String? = null
    var payOut: Int? = null
    var row: Int? = null
    // Starts with all bits set; a bit stays set only for a name never read. An explicit JSON null
    // still clears its bit, so null overrides a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options.
      when (reader.selectName(options)) {
        0 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }

        1 -> {
          countryFlag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }

        2 -> {
          countryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }

        3 -> {
          countryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }

        4 -> {
          countryType = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }

        5 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }

        6 -> {
          limitation = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }

        7 -> {
          mobilePrefix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }

        8 -> {
          payOut = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }

        9 -> {
          row = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has the low ten bits clear, meaning all ten names were seen. Example: if only
    // CountryCode and Row arrive, mask0 keeps bits 1 through 8 set (0x1FE in the low bits), so
    // this check fails.
    if (mask0 == 0xfffffc00.toInt()) {
      return LstCountryDetail(
        countryCode = countryCode,
        countryFlag = countryFlag,
        countryId = countryId,
        countryName = countryName,
        countryType = countryType,
        IsActive = isActive,
        limitation = limitation,
        mobilePrefix = mobilePrefix,
        payOut = payOut,
        row = row
      )
    }
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // Signature is the ten field types, an Int bit mask and the default-constructor marker; a
      // set bit tells Kotlin to use that parameter's default.
      localConstructor =
          LstCountryDetail::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, Any::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // mask0 passes through unchanged and the trailing null fills the marker slot.
    return localConstructor.newInstance(
      countryCode,
      countryFlag,
      countryId,
      countryName,
      countryType,
      isActive,
      limitation,
      mobilePrefix,
      payOut,
      row,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LstCountryDetail?) {
    // A null object is refused here; null individual fields are still handed to their nullable
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CountryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("CountryFlag")
    nullableStringAdapter.toJson(writer, value_.countryFlag)
    writer.name("CountryId")
    nullableIntAdapter.toJson(writer, value_.countryId)
    writer.name("CountryName")
    nullableStringAdapter.toJson(writer, value_.countryName)
    writer.name("CountryType")
    nullableAnyAdapter.toJson(writer, value_.countryType)
    writer.name("IsActive")
    nullableBooleanAdapter.toJson(writer, value_.IsActive)
    writer.name("Limitation")
    nullableIntAdapter.toJson(writer, value_.limitation)
    writer.name("MobilePrefix")
    nullableStringAdapter.toJson(writer, value_.mobilePrefix)
    writer.name("PayOut")
    nullableIntAdapter.toJson(writer, value_.payOut)
    writer.name("Row")
    nullableIntAdapter.toJson(writer, value_.row)
    writer.endObject()
  }
}
