/*
 * Reads and writes ShowCaseDialog as a JSON object with keys scannerModule, registrationModule and
 * transactionHistoryModule, all sharing one nullable Boolean adapter. fromJson clears one mask bit
 * per key read, keeps the last value for a repeated key, and skips unknown keys along with their
 * values. A fully populated object goes through the plain constructor. Otherwise a cached
 * reflective constructor receives the mask, so each still-set bit falls back to the null default.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated adapter for [ShowCaseDialog]. */
class ShowCaseDialogJsonAdapter(moshi: Moshi) : JsonAdapter<ShowCaseDialog>() {
  /**
   * The index order here fixes the branch numbers in fromJson: 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scannerModule",
      "registrationModule", "transactionHistoryModule")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "scannerModule")

  @Volatile
  private var constructorRef: Constructor<ShowCaseDialog>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ShowCaseDialog)"

  override fun fromJson(reader: JsonReader): ShowCaseDialog? {
    var scannerModule: Boolean? = null
    var registrationModule: Boolean? = null
    var transactionHistoryModule: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // scannerModule
          scannerModule = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // registrationModule
          registrationModule = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // transactionHistoryModule
          transactionHistoryModule = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, meaning all three keys were present. Example:
    // reading only registrationModule gives 0xfffffffd, so the else path runs with bits 0 and 2
    // still set and those two flags take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return ShowCaseDialog(
          scannerModule = scannerModule,
          registrationModule = registrationModule,
          transactionHistoryModule = transactionHistoryModule
      )
    } else {
      // The constructor is looked up once and kept in the volatile field; concurrent first calls
      // may each look it up, and one of the results is stored.
      val localConstructor = this.constructorRef ?:
          ShowCaseDialog::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          scannerModule,
          registrationModule,
          transactionHistoryModule,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ShowCaseDialog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scannerModule")
    nullableBooleanAdapter.toJson(writer, value_.scannerModule)
    writer.name("registrationModule")
    nullableBooleanAdapter.toJson(writer, value_.registrationModule)
    writer.name("transactionHistoryModule")
    nullableBooleanAdapter.toJson(writer, value_.transactionHistoryModule)
    writer.endObject()
  }
}
