/*
 * Turns a JSON object with the keys PreviousTermsAndConditionID and CurrentTermsAndConditionID
 * into an ObjCustomerDashboardPopup, and turns one back into JSON. fromJson walks the object once.
 * For each key it finds the index in options, reads the value with the shared nullable Int adapter
 * and clears one bit of a mask. That mask then decides between the plain constructor and Kotlin's
 * default-argument constructor; the latter is looked up by reflection once and cached. toJson
 * writes both keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ObjCustomerDashboardPopup with Moshi; the JSON keys are the names in options.
 */
class ObjCustomerDashboardPopupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ObjCustomerDashboardPopup>() {
  /**
   * selectName returns the position in this list, so the order here must match the when branches
   * and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PreviousTermsAndConditionID",
      "CurrentTermsAndConditionID")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "previousTermsAndConditionID")

  @Volatile
  private var constructorRef: Constructor<ObjCustomerDashboardPopup>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ObjCustomerDashboardPopup").append(')')
  }

  override fun fromJson(reader: JsonReader): ObjCustomerDashboardPopup {
    var previousTermsAndConditionID: Int? = null
    var currentTermsAndConditionID: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null gives null but still clears the bit. A repeated key overwrites the earlier
          // value.
          previousTermsAndConditionID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          currentTermsAndConditionID = nullableIntAdapter.fromJson(reader)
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
    // When both bits are cleared, mask0 is ~0x3, which is 0xfffffffc. If only
    // PreviousTermsAndConditionID came, mask0 is 0xfffffffe, and the set bit 1 makes the
    // default-argument constructor use the declared null for currentTermsAndConditionID.
    return if (mask0 == 0xfffffffc.toInt()) {
      ObjCustomerDashboardPopup(
          previousTermsAndConditionID = previousTermsAndConditionID,
          currentTermsAndConditionID = currentTermsAndConditionID
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<ObjCustomerDashboardPopup> = this.constructorRef ?:
          ObjCustomerDashboardPopup::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          previousTermsAndConditionID,
          currentTermsAndConditionID,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ObjCustomerDashboardPopup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PreviousTermsAndConditionID")
    nullableIntAdapter.toJson(writer, value_.previousTermsAndConditionID)
    writer.name("CurrentTermsAndConditionID")
    nullableIntAdapter.toJson(writer, value_.currentTermsAndConditionID)
    writer.endObject()
  }
}
