/*
 * Converts DeleteAccountResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson selects each known key by its index in the options table and reads the value with the
 * matching nullable Boolean, String or Int adapter. It clears one mask bit per key it reads and
 * skips unknown keys. If all four keys were seen, it calls the plain constructor; otherwise a
 * cached reflected constructor applies the defaults for the keys still marked in the mask. toJson
 * writes every key in the same fixed order, nulls included.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteAccountResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteAccountResponse>() {
  /**
   * The index of each name here is the branch number below and the bit it clears in mask0, so
   * reordering the names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IsActive", "ReturnMessage",
      "ReturnValue", "TotalRecords")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "returnMessage")

  /**
   * Shared by returnValue and totalRecords; the property name passed here only affects Moshi's
   * messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "returnValue")

  @Volatile
  private var constructorRef: Constructor<DeleteAccountResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeleteAccountResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeleteAccountResponse? {
    var isActive: Boolean? = null
    var returnMessage: String? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    // Bits still set in mask0 mark parameters absent from the JSON, left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          returnMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          returnValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalRecords = nullableIntAdapter.fromJson(reader)
          // Bit 3 is the last one used, so four present keys leave exactly bits 0 to 3 clear.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 equals -1 with the four low bits cleared, meaning all four keys were read, even
    // when some were null.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DeleteAccountResponse(
        isActive = isActive,
        returnMessage = returnMessage,
        returnValue = returnValue,
        totalRecords = totalRecords
      )
    } else {
      // Parameter types must match the synthetic constructor exactly: four values, an int mask and
      // a marker. For example, JSON holding only ReturnValue gives mask0 0xfffffffb, so the other
      // three fields get their defaults.
      val localConstructor: Constructor<DeleteAccountResponse> = this.constructorRef ?:
          DeleteAccountResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isActive,
          returnMessage,
          returnValue,
          totalRecords,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IsActive")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("ReturnMessage")
    nullableStringAdapter.toJson(writer, value_.returnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.returnValue)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.totalRecords)
    writer.endObject()
  }
}
