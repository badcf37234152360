/*
 * Maps a JSON object with TermsAndConditionsId and TermsAndConditionsFileName onto
 * ObjCustomerDashboardTCDownload, and back. fromJson reads the id with a nullable Int adapter and
 * the file name with a nullable String adapter. A bit mask records which keys appeared, and it
 * decides whether the primary constructor or the default-argument constructor builds the result.
 * The reflective constructor is found the first time it is needed and kept in constructorRef for
 * later calls.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ObjCustomerDashboardTCDownload with Moshi; the JSON keys are the names in
 * options.
 */
class ObjCustomerDashboardTCDownloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ObjCustomerDashboardTCDownload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TermsAndConditionsId",
      "TermsAndConditionsFileName")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "termsAndConditionsId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "termsAndConditionsFileName")

  @Volatile
  private var constructorRef: Constructor<ObjCustomerDashboardTCDownload>? = null

  /**
   * The capacity 52 is the exact length: 21 characters for the prefix, 30 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ObjCustomerDashboardTCDownload").append(')')
  }

  override fun fromJson(reader: JsonReader): ObjCustomerDashboardTCDownload {
    var termsAndConditionsId: Int? = null
    var termsAndConditionsFileName: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          termsAndConditionsId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          termsAndConditionsFileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName has to run first. skipValue
          // then drops the whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffc.toInt()) {
      ObjCustomerDashboardTCDownload(
          termsAndConditionsId = termsAndConditionsId,
          termsAndConditionsFileName = termsAndConditionsFileName
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<ObjCustomerDashboardTCDownload> = this.constructorRef ?:
          ObjCustomerDashboardTCDownload::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Storing the constructor in the volatile field lets other threads reuse the lookup. If
          // two threads race here, the worst case is that both do the lookup.
          this.constructorRef = it }
      localConstructor.newInstance(
          termsAndConditionsId,
          termsAndConditionsFileName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ObjCustomerDashboardTCDownload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written even when a field is null. Whether a null pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.name("TermsAndConditionsId")
    nullableIntAdapter.toJson(writer, value_.termsAndConditionsId)
    writer.name("TermsAndConditionsFileName")
    nullableStringAdapter.toJson(writer, value_.termsAndConditionsFileName)
    writer.endObject()
  }
}
