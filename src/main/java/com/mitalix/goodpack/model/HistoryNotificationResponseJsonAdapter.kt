/*
 * Maps a HistoryNotificationResponse to and from JSON. ReturnMessage holds any JSON value,
 * ReturnValue and TotalRecords are nullable Ints, and lstPushHistoryJson is a list of
 * LstPushHistory. fromJson clears one mask bit per key it finds. With all four keys present it
 * calls the plain constructor; otherwise it uses a cached reflective default-arguments
 * constructor, and the bits still set pick the defaults. toJson always writes the four keys in
 * this order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoryNotificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HistoryNotificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage", "ReturnValue",
      "TotalRecords", "lstPushHistoryJson")

  /**
   * Moshi's Any adapter reads whatever JSON shape appears (map, list, string, double, boolean or
   * null) and writes a value back according to its runtime type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "ReturnMessage")

  /**
   * The boxed Integer type lets a JSON null be held. ReturnValue and TotalRecords share this
   * adapter, and a non-integer number in either fails to read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ReturnValue")

  /**
   * The parameterized type keeps the element type, so Moshi resolves an adapter for LstPushHistory
   * elements rather than treating the list as untyped.
   */
  private val nullableMutableListOfLstPushHistoryAdapter: JsonAdapter<MutableList<LstPushHistory>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java, LstPushHistory::class.java),
      emptySet(), "lstPushHistoryJson")

  @Volatile
  private var constructorRef: Constructor<HistoryNotificationResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HistoryNotificationResponse)"

  override fun fromJson(reader: JsonReader): HistoryNotificationResponse {
    var returnMessage: Any? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    var lstPushHistoryJson: MutableList<LstPushHistory>? = null
    // Bits 1, 2, 4 and 8 belong to ReturnMessage, ReturnValue, TotalRecords and
    // lstPushHistoryJson.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values.
      when (reader.selectName(options)) {
        0 -> {
          returnMessage = nullableAnyAdapter.fromJson(reader)
          mask = mask and 1.inv() }
        1 -> {
          returnValue = nullableIntAdapter.fromJson(reader)
          mask = mask and 2.inv() }
        2 -> {
          totalRecords = nullableIntAdapter.fromJson(reader)
          mask = mask and 4.inv() }
        3 -> {
          lstPushHistoryJson = nullableMutableListOfLstPushHistoryAdapter.fromJson(reader)
          mask = mask and 8.inv() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xfffffff0 means every key was present, so no defaults apply.
    if (mask == 0xfffffff0.toInt()) {
      return HistoryNotificationResponse(
          returnMessage = returnMessage,
          returnValue = returnValue,
          totalRecords = totalRecords,
          lstPushHistoryJson = lstPushHistoryJson
      )
    }
    // The parameter types must match the constructor exactly: Any, two boxed Integers for the
    // nullable Ints, and a raw list because generics are erased, followed by the int mask and the
    // marker. For example, a response without TotalRecords ends with mask 0xfffffff4, so only
    // totalRecords takes its default.
    val localConstructor: Constructor<HistoryNotificationResponse> = constructorRef ?:
        HistoryNotificationResponse::class.java.getDeclaredConstructor(Any::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType,
        MutableList::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(returnMessage,
        returnValue,
        totalRecords,
        lstPushHistoryJson,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: HistoryNotificationResponse?) {
    // A null value throws rather than writing JSON null; callers needing that must use nullSafe().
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
    writer.name("lstPushHistoryJson")
    nullableMutableListOfLstPushHistoryAdapter.toJson(writer, value_.lstPushHistoryJson)
    writer.endObject()
  }
}
