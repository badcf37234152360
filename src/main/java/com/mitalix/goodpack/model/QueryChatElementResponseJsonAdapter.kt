/*
 * Converts QueryChatElementResponse to and from a JSON object with Moshi. fromJson reads the keys
 * in any order and passes each value to a delegate adapter built once in the constructor. It
 * records which of the five keys appeared in a bit mask. That mask decides whether to call the
 * plain constructor or a cached reflective one that fills absent properties with their declared
 * defaults. toJson writes all five keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryChatElementResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueryChatElementResponse>() {
  /**
   * selectName returns a key's position in this list, so this order fixes branch numbers 0 to 4 in
   * fromJson; matching is exact, so lower-case keys such as returnMessage fall to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage", "ReturnValue",
      "TotalRecords", "objQueryCenterList", "objQueryResponseJsonList")

  /**
   * Shared by ReturnMessage and objQueryCenterList, whose values are kept untyped, so their JSON
   * shape is not checked.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "ReturnMessage")

  /**
   * The boxed Int type lets a JSON null come back as null; this adapter is shared by ReturnValue
   * and TotalRecords.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ReturnValue")

  private val nullableListOfObjQueryResponseListAdapter:
      JsonAdapter<List<ObjQueryResponseList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ObjQueryResponseList::class.java),
      emptySet(), "objQueryResponseJsonList")

  /**
   * The defaults constructor is looked up on first need and kept for later calls; volatile makes a
   * reference set by one thread visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<QueryChatElementResponse>? = null

  /**
   * The capacity of 46 is the exact length: 21 characters of prefix, 24 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("QueryChatElementResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): QueryChatElementResponse {
    var returnMessage: Any? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    var objQueryCenterList: Any? = null
    var objQueryResponseJsonList: List<ObjQueryResponseList>? = null

    // Starts with all bits set; each key read clears its own bit, 0 for ReturnMessage up to 4 for
    // objQueryResponseJsonList, so a bit still set marks a key absent from the JSON. A key given
    // as JSON null still clears its bit and the property stays null.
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
          objQueryCenterList = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          objQueryResponseJsonList = nullableListOfObjQueryResponseListAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with its five low bits cleared, reached only when every key appeared.
    // Example: if only ReturnValue and TotalRecords arrive, mask is 0xfffffff9 and the reflective
    // path runs.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QueryChatElementResponse(
          returnMessage = returnMessage,
          returnValue = returnValue,
          totalRecords = totalRecords,
          objQueryCenterList = objQueryCenterList,
          objQueryResponseJsonList = objQueryResponseJsonList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructorRef = this.constructorRef
      // The parameter types must match the property types in order, followed by the int mask and
      // the marker type; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val constructor: Constructor<QueryChatElementResponse> =
          localConstructorRef ?: QueryChatElementResponse::class.java.getDeclaredConstructor(
              Any::class.java,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              Any::class.java,
              List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Each set bit in the mask tells the constructor to ignore that argument and use the
      // declared default instead.
      return constructor.newInstance(
          returnMessage,
          returnValue,
          totalRecords,
          objQueryCenterList,
          objQueryResponseJsonList,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * The adapter rejects null itself; wrapping it with nullSafe() is what allows null values.
   */
  override fun toJson(writer: JsonWriter, value_: QueryChatElementResponse?) {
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
    writer.name("objQueryCenterList")
    nullableAnyAdapter.toJson(writer, value_.objQueryCenterList)
    writer.name("objQueryResponseJsonList")
    nullableListOfObjQueryResponseListAdapter.toJson(writer, value_.objQueryResponseJsonList)
    writer.endObject()
  }
}
