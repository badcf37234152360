/*
 * Converts JSON objects with six known keys to and from LstRewardTransactionBasedonProduct through
 * Moshi. fromJson reads each key with a shared Int? or String? adapter and records which keys
 * appeared as cleared bits in mask0. If all six appeared, it calls the constructor directly;
 * otherwise it uses the Kotlin synthetic defaults constructor, found once by reflection and cached
 * in constructorRef. toJson writes all six properties under the same names.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstRewardTransactionBasedonProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstRewardTransactionBasedonProduct>() {
  /**
   * The position of a key in this list is the index selectName returns, which picks both the when
   * branch and the mask bit. Keys match exactly and case-sensitively, and their order must stay in
   * step with the branches and bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Amount", "Discount", "InvoiceNo",
      "Qty", "RewardPoints", "SerialNumber")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "Amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "InvoiceNo")

  @Volatile
  private var constructorRef: Constructor<LstRewardTransactionBasedonProduct>? = null

  /**
   * A capacity of 56 is the exact result length: 21 characters of prefix, 34 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LstRewardTransactionBasedonProduct").append(')') }

  public override fun fromJson(reader: JsonReader): LstRewardTransactionBasedonProduct {
    var amount: Int? = null
    var discount: Int? = null
    var invoiceNo: String? = null
    var qty: Int? = null
    var rewardPoints: Int? = null
    var serialNumber: String? = null
    // Every bit starts set, and reading key i clears bit i even when the value is JSON null, so an
    // explicit null is passed on instead of a default. A repeated key overwrites the earlier
    // value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          amount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          discount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          invoiceNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          qty = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          rewardPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          serialNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means the low six bits are all clear. With only Amount and Qty present, mask0 is
    // 0xfffffff6, so the else branch runs and the four parameters whose bits are still set take
    // their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with reflection defaults are present.
      return LstRewardTransactionBasedonProduct(
        amount = amount,
        discount = discount,
        invoiceNo = invoiceNo,
        qty = qty,
        rewardPoints = rewardPoints,
        serialNumber = serialNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor while ignoring non-present
      // defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          LstRewardTransactionBasedonProduct::class.java.getDeclaredConstructor(
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              String::class.java,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A set mask bit tells the synthetic constructor to ignore that argument and use its
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        amount,
        discount,
        invoiceNo,
        qty,
        rewardPoints,
        serialNumber,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LstRewardTransactionBasedonProduct?):
      Unit {
    // Rejects null outright, so callers holding nullable values must use the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.name("Discount")
    nullableIntAdapter.toJson(writer, value_.discount)
    writer.name("InvoiceNo")
    nullableStringAdapter.toJson(writer, value_.invoiceNo)
    writer.name("Qty")
    nullableIntAdapter.toJson(writer, value_.qty)
    writer.name("RewardPoints")
    nullableIntAdapter.toJson(writer, value_.rewardPoints)
    writer.name("SerialNumber")
    nullableStringAdapter.toJson(writer, value_.serialNumber)
    writer.endObject()
  }
}
