/*
 * Reads and writes CheckUserNameExistsResultSignUp as a JSON object with ReturnMessage,
 * ReturnValue and TotalRecords keys. One pass over the object fills locals and a presence mask.
 * The mask picks between the ordinary constructor and a lazily looked-up defaults constructor.
 * toJson needs a non-null value and emits the same three keys.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckUserNameExistsResultSignUpJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckUserNameExistsResultSignUp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage",
      "ReturnValue", "TotalRecords")

  /**
   * Numbers inside ReturnMessage come back as Double, not Int, because this is the untyped Object
   * adapter.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "returnMessage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "returnValue")

  @Volatile
  private var constructorRef: Constructor<CheckUserNameExistsResultSignUp>? = null

  /**
   * 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CheckUserNameExistsResultSignUp").append(')') }

  override fun fromJson(reader: JsonReader): CheckUserNameExistsResultSignUp {
    var returnMessage: Any? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name. A repeated key
      // simply overwrites the earlier value.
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
    // An explicit JSON null still clears its bit, so that property takes null from the input
    // rather than its default. Both are null for this class.
    @Suppress("UNCHECKED_CAST")
    if (mask0 == -8) {
      return CheckUserNameExistsResultSignUp(
        returnMessage = returnMessage,
        returnValue = returnValue,
        totalRecords = totalRecords
      )
    } else {
      // The parameter types must match the declared properties in order, followed by the int mask
      // and the marker, or the lookup fails.
      val localConstructor = constructorRef ?:
          CheckUserNameExistsResultSignUp::class.java.getDeclaredConstructor(
          Any::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          returnMessage,
          returnValue,
          totalRecords,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheckUserNameExistsResultSignUp?) {
  	if (value_ == null) {
  		throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  	}
    // Moshi's JsonWriter drops a name whose value is null unless serializeNulls is enabled, so
    // null properties may be left out of the output.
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
