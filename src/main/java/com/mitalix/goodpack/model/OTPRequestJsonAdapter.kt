/*
 * Converts OTPRequest to and from JSON with Moshi, using the property names themselves as keys,
 * including the lower-case appName. All seven properties are String?, so one nullable String
 * adapter handles every key. fromJson records in a mask which keys appeared and uses the direct
 * constructor when all seven did. Otherwise it uses a default-argument constructor looked up once
 * by reflection. toJson writes the seven keys in option order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes OTPRequest with Moshi; the JSON keys are the names in options.
 */
class OTPRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OTPRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Email", "MC", "Type", "Action",
      "Name", "appName", "OTPTemplateID")

  /**
   * Shared by all seven properties even though Email is the field name passed.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "Email")

  @Volatile
  private var constructorRef: Constructor<OTPRequest>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OTPRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): OTPRequest {
    var Email: String? = null
    var MC: String? = null
    var Type: String? = null
    var Action: String? = null
    var Name: String? = null
    var appName: String? = null
    var OTPTemplateID: String? = null
    // All bits start set and branch n clears bit n, so after the loop bits 0 to 6 record which of
    // the seven keys were missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Matching is exact against options, so a key spelled with other case, such as AppName,
      // takes the -1 branch and is skipped.
      when (reader.selectName(options)) {
        0 -> {
          Email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          MC = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          Type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          Action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          Name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          OTPTemplateID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has the low seven bits clear. A request with only Email, MC and Type leaves -1
    // and not 0x7 = 0xfffffff8, so Action, Name, appName and OTPTemplateID come from their
    // defaults.
    return if (mask0 == 0xffffff80.toInt()) {
      OTPRequest(
          Email = Email,
          MC = MC,
          Type = Type,
          Action = Action,
          Name = Name,
          appName = appName,
          OTPTemplateID = OTPTemplateID
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<OTPRequest> = this.constructorRef ?:
          OTPRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is stored after the first lookup, so later objects with missing keys
          // skip reflection.
          this.constructorRef = it }
      localConstructor.newInstance(
          Email,
          MC,
          Type,
          Action,
          Name,
          appName,
          OTPTemplateID,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OTPRequest?) {
    // Throws for a null request; a caller wanting null output wraps the adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value_.Email)
    writer.name("MC")
    nullableStringAdapter.toJson(writer, value_.MC)
    writer.name("Type")
    nullableStringAdapter.toJson(writer, value_.Type)
    writer.name("Action")
    nullableStringAdapter.toJson(writer, value_.Action)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.Name)
    writer.name("appName")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("OTPTemplateID")
    nullableStringAdapter.toJson(writer, value_.OTPTemplateID)
    writer.endObject()
  }
}
