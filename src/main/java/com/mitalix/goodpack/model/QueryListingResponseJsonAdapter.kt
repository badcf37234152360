/*
 * Maps QueryListingResponse to and from a JSON object with four camel-case keys. A delegate
 * adapter, created once from the Moshi instance, decodes each key's value. A bit mask records
 * which keys were present. If all four were present, fromJson calls the data class constructor
 * directly; otherwise it uses a reflective defaults constructor, looked up once and cached, to
 * fill in the rest. toJson writes the four keys in the same order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryListingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueryListingResponse>() {
  /**
   * Indexes 0 to 3 follow this order; keys are matched exactly, so capitalised names such as
   * ReturnMessage are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("returnMessage", "returnValue",
      "totalRecords", "objCustomerAllQueryJsonList")

  /**
   * Holds returnMessage untyped, so its JSON shape is not checked.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "returnMessage")

  /**
   * A boxed Int adapter shared by returnValue and totalRecords, so a JSON null yields null instead
   * of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "returnValue")

  /**
   * Decodes a JSON array into a list of ObjCustomerAllQueryList elements, using the element
   * adapter that Moshi resolves for that type.
   */
  private val nullableListOfObjCustomerAllQueryListAdapter:
      JsonAdapter<List<ObjCustomerAllQueryList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ObjCustomerAllQueryList::class.java),
      emptySet(), "objCustomerAllQueryJsonList")

  @Volatile
  private var constructorRef: Constructor<QueryListingResponse>? = null

  /**
   * 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("QueryListingResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): QueryListingResponse {
    var returnMessage: Any? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    var objCustomerAllQueryJsonList: List<ObjCustomerAllQueryList>? = null

    // Each key read clears its bit, 0 for returnMessage through 3 for objCustomerAllQueryJsonList;
    // a repeated key clears the same bit again and its later value replaces the earlier one.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          returnMessage = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          returnValue = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          totalRecords = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          objCustomerAllQueryJsonList =
              nullableListOfObjCustomerAllQueryListAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all clear. Example: a body with only returnValue leaves
    // mask at 0xfffffffd, so the other three properties get their null defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QueryListingResponse(
          returnMessage = returnMessage,
          returnValue = returnValue,
          totalRecords = totalRecords,
          objCustomerAllQueryJsonList = objCustomerAllQueryJsonList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructorRef = this.constructorRef
      // Looked up at most once per instance unless threads race on first use; the argument types
      // mirror the four properties, then the int mask and the marker.
      val constructor: Constructor<QueryListingResponse> =
          localConstructorRef ?: QueryListingResponse::class.java.getDeclaredConstructor(
              Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also { this.constructorRef = it }
      // Set mask bits make the constructor use the default value at those positions.
      return constructor.newInstance(
          returnMessage,
          returnValue,
          totalRecords,
          objCustomerAllQueryJsonList,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QueryListingResponse?) {
    // A null value throws, so callers with nullable values must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("returnMessage")
    nullableAnyAdapter.toJson(writer, value_.returnMessage)
    writer.name("returnValue")
    nullableIntAdapter.toJson(writer, value_.returnValue)
    writer.name("totalRecords")
    nullableIntAdapter.toJson(writer, value_.totalRecords)
    writer.name("objCustomerAllQueryJsonList")
    nullableListOfObjCustomerAllQueryListAdapter.toJson(writer, value_.objCustomerAllQueryJsonList)
    writer.endObject()
  }
}
