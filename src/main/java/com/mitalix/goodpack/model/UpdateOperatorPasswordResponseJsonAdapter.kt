/*
 * Converts UpdateOperatorPasswordResponse to and from a JSON object keyed by its exact property
 * names. fromJson reads each known key into a local value and clears that field's bit in mask0. A
 * complete object is built through the plain constructor; a partial one goes through the
 * reflective defaults constructor, which is cached in constructorRef after the first lookup.
 * toJson writes the three fields back in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class UpdateOperatorPasswordResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateOperatorPasswordResponse>() {
  /**
   * selectName returns the index of a name in this list, so the when branches below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage", "ReturnValue",
      "TotalRecords")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ReturnMessage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ReturnValue")

  @Volatile
  private var constructorRef: Constructor<UpdateOperatorPasswordResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateOperatorPasswordResponse").append(')') }

  override fun fromJson(reader: JsonReader): UpdateOperatorPasswordResponse {
    var returnMessage: String? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    // Every bit starts set; reading a field's name clears its bit, even when the value is JSON
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          returnMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          returnValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          totalRecords = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unrecognised keys and their values are skipped instead of rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality requires all three low bits to be cleared. With only ReturnValue present, mask0
    // becomes -1 and not 2 = 0xFFFFFFFD, so the else branch runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      UpdateOperatorPasswordResponse(
        ReturnMessage = returnMessage,
        ReturnValue = returnValue,
        TotalRecords = totalRecords
      )
    } else {
      // Bits still set mark the parameters that take their defaults: in the 0xFFFFFFFD case,
      // ReturnMessage and TotalRecords.
      val localConstructor: Constructor<UpdateOperatorPasswordResponse> =
          this.constructorRef ?: UpdateOperatorPasswordResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          returnMessage,
          returnValue,
          totalRecords,
          mask0,
          null
      )
    }
  }

  /**
   * A null response throws here, while null fields are handed to their nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateOperatorPasswordResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ReturnMessage")
    nullableStringAdapter.toJson(writer, value_.ReturnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.ReturnValue)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.TotalRecords)
    writer.endObject()
  }
}
