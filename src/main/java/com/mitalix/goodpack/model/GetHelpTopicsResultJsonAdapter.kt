/*
 * Converts GetHelpTopicsResult to and from a JSON object with the keys ReturnMessage, ReturnValue,
 * TotalRecords and objHelpTopicList, passing each value to an adapter taken from the given Moshi
 * instance. fromJson gathers values by key and records in a bit mask which keys it saw. When every
 * key was seen it calls the primary constructor; otherwise it uses a reflective defaults
 * constructor that is cached after its first lookup. toJson always writes all four keys in this
 * same order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetHelpTopicsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetHelpTopicsResult>() {
  /**
   * selectName returns a name's index in this list, so this order must match the 0 to 3 branches
   * in fromJson; any name not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage", "ReturnValue",
      "TotalRecords", "objHelpTopicList")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "ReturnMessage")

  /**
   * One Integer adapter serves both ReturnValue and TotalRecords, and the boxed type lets a JSON
   * null become a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ReturnValue")

  private val nullableListOfObjHelpTopicListAdapter: JsonAdapter<List<ObjHelpTopicList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ObjHelpTopicList::class.java),
      emptySet(), "objHelpTopicList")

  /**
   * Filled the first time fromJson meets a missing key and reused after that; concurrent first
   * calls may each look it up, and volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GetHelpTopicsResult>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetHelpTopicsResult").append(')')
    }

  override fun fromJson(reader: JsonReader): GetHelpTopicsResult {
    var returnMessage: Any? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    var objHelpTopicList: List<ObjHelpTopicList>? = null
    // Starts with every bit set, and each key read clears its bit (bit 0 is ReturnMessage, bit 3
    // is objHelpTopicList), so a bit still set marks a parameter left to its default. A key
    // present with a JSON null value still clears its bit and passes null, and a repeated key
    // overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // ReturnMessage
          returnMessage = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // ReturnValue
          returnValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // TotalRecords
          totalRecords = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // objHelpTopicList
          objHelpTopicList = nullableListOfObjHelpTopicListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters were read, so the constructor is called directly.
      return GetHelpTopicsResult(
          ReturnMessage = returnMessage,
          ReturnValue = returnValue,
          TotalRecords = totalRecords,
          objHelpTopicList = objHelpTopicList
      )
    }
    // This constructor takes the four values, then the mask as a primitive int, then a marker.
    // Example: if only ReturnValue and TotalRecords arrive, mask0 is 0xfffffff9, so bits 0 and 3
    // stay set and ReturnMessage and objHelpTopicList take the constructor's defaults.
    val localConstructorRef = this.constructorRef
        ?: GetHelpTopicsResult::class.java.getDeclaredConstructor(
        Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        returnMessage, returnValue, totalRecords, objHelpTopicList, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetHelpTopicsResult?) {
    // A null value is rejected; a caller that needs null output wraps this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ReturnMessage")
    nullableAnyAdapter.toJson(writer, value_.ReturnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.ReturnValue)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.TotalRecords)
    writer.name("objHelpTopicList")
    nullableListOfObjHelpTopicListAdapter.toJson(writer, value_.objHelpTopicList)
    writer.endObject()
  }
}
