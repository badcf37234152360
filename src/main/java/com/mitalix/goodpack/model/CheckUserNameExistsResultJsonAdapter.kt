/*
 * Converts between JSON objects keyed ReturnMessage, ReturnValue and TotalRecords and
 * CheckUserNameExistsResult for Moshi. fromJson reads the keys in any order, tracks which appeared
 * in a bit mask, and builds the result through the plain constructor or, if keys were missing,
 * through a reflected defaults constructor cached in constructorRef. toJson writes the three keys
 * in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckUserNameExistsResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckUserNameExistsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage",
      "ReturnValue", "TotalRecords")

  /**
   * The Any adapter yields maps, lists, strings, Doubles, booleans or null, depending on the JSON
   * value.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "ReturnMessage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ReturnValue")

  /**
   * Filled on the first read that misses a key. Threads racing here may each do the lookup, and
   * the volatile write keeps the last result visible.
   */
  @Volatile
  private var constructorRef: Constructor<CheckUserNameExistsResult>? = null

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CheckUserNameExistsResult").append(')') }

  override fun fromJson(reader: JsonReader): CheckUserNameExistsResult {
    var returnMessage: Any? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    // Starts with every bit set. Reading option i clears bit i, so a bit still set afterwards
    // marks a parameter that should take its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          returnMessage = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          returnValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          totalRecords = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all three keys seen, -1 with bits 0 to 2 cleared is -8. If only ReturnValue is present,
    // -1 and not 2 gives -3, which leaves bits 0 and 2 set and takes the defaults path.
    @Suppress("UNCHECKED_CAST")
    if (mask0 == -8) {
      return CheckUserNameExistsResult(
        returnMessage = returnMessage,
        returnValue = returnValue,
        totalRecords = totalRecords
      )
    } else {
      val localConstructor = constructorRef ?:
          CheckUserNameExistsResult::class.java.getDeclaredConstructor(
          Any::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask tells the Kotlin defaults constructor which arguments to replace, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          returnMessage,
          returnValue,
          totalRecords,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckUserNameExistsResult?) {
  	if (value_ == null) {
  		throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  	}
    writer.beginObject()
    writer.name("ReturnMessage")
    nullableAnyAdapter.toJson(writer, value_.returnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.returnValue)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.totalRecords)
    writer.endObject()
  }
}
