/*
 * Converts between a BranchRequest and a JSON object keyed BankCode and Currency, both nullable
 * strings. Each key read in fromJson stores its value and clears its bit in mask0. Once the object
 * closes, the mask decides between the two-argument constructor and a cached reflective
 * constructor that gives missing keys their declared defaults. toJson writes both keys in options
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
 * Reads and writes BranchRequest with Moshi; the JSON keys are the names in options.
 */
class BranchRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BranchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("BankCode", "Currency")

  /**
   * One instance serves both string fields, for reading and for writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "bankCode")

  @Volatile
  private var constructorRef: Constructor<BranchRequest>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BranchRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): BranchRequest {
    var bankCode: String? = null
    var currency: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bankCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          currency = nullableStringAdapter.fromJson(reader)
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
    // For example, {"BankCode":"X"} clears only bit 0, leaving 0xfffffffe, so the else branch runs
    // and Currency keeps its default. An empty {} leaves -1, and both fields keep their defaults.
    return if (mask0 == 0xfffffffc.toInt()) {
      BranchRequest(
          bankCode = bankCode,
          currency = currency
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<BranchRequest> = this.constructorRef ?:
          BranchRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          bankCode,
          currency,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws at once. A caller that may pass null must wrap the adapter with
   * nullSafe(), which deals with null before this method runs.
   */
  override fun toJson(writer: JsonWriter, value_: BranchRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BankCode")
    nullableStringAdapter.toJson(writer, value_.bankCode)
    writer.name("Currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
