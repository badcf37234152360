/*
 * Converts GetScanCodeHistoryDetailsResponse to and from a JSON object with the keys
 * ReturnMessage, ReturnValue, TotalRecords, PDF and lstScanCodeHistory. fromJson matches each key
 * against a prebuilt options table and hands its value to a delegate adapter taken from the Moshi
 * instance. It also records the keys it sees in a bitmask. With all five keys seen it calls the
 * constructor directly; otherwise it passes the mask to a cached reflective constructor so that
 * absent properties take the class's defaults. toJson writes the same five names in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class GetScanCodeHistoryDetailsResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<GetScanCodeHistoryDetailsResponse>() {

  /**
   * Index order here must match the when branches in fromJson, from 0 for ReturnMessage to 4 for
   * lstScanCodeHistory.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage", "ReturnValue",
      "TotalRecords", "PDF", "lstScanCodeHistory")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "ReturnMessage")

  /**
   * Shared by ReturnValue and TotalRecords, since both are nullable Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "ReturnValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "PDF")

  private val nullableListOfLstScanCodeHistoryAdapter:
      JsonAdapter<List<LstScanCodeHistory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LstScanCodeHistory::class.java),
      emptySet(), "lstScanCodeHistory")

  /**
   * Found on the first partial read and reused after that; concurrent first calls may each look it
   * up, and any stored one behaves the same.
   */
  @Volatile
  private var constructorRef: Constructor<GetScanCodeHistoryDetailsResponse>? = null

  override fun toString(): String =
      StringBuilder(55)
      .append("GeneratedJsonAdapter(").append("GetScanCodeHistoryDetailsResponse")
      .append(')')
      .toString()

  override fun fromJson(reader: JsonReader): GetScanCodeHistoryDetailsResponse {
    var returnMessage: Any? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    var pDF: String? = null
    var lstScanCodeHistory: List<LstScanCodeHistory>? = null
    // Every bit starts set and is cleared when its key is read, even if the value is JSON null, so
    // a set bit n means key n was absent; a repeated key only overwrites the value.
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
        3 -> {
          pDF = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          lstScanCodeHistory = nullableListOfLstScanCodeHistoryAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has exactly bits 0 to 4 cleared, meaning all keys were seen. With only
    // ReturnValue and PDF the mask is 0xfffffff5, so bits 0, 2 and 4 make the constructor use
    // defaults for ReturnMessage, TotalRecords and lstScanCodeHistory.
    if (mask0 == 0xffffffe0.toInt()) {
      return GetScanCodeHistoryDetailsResponse(
          returnMessage,
          returnValue,
          totalRecords,
          pDF,
          lstScanCodeHistory
      )
    } else {
      // Parameters are the five properties, the Int mask, then the marker type; the trailing null
      // passed below fills that marker slot.
      val localConstructor: Constructor<GetScanCodeHistoryDetailsResponse> =
          this.constructorRef ?:
              GetScanCodeHistoryDetailsResponse::class.java.getDeclaredConstructor(Any::class.java,
                  Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                  List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          returnMessage,
          returnValue,
          totalRecords,
          pDF,
          lstScanCodeHistory,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetScanCodeHistoryDetailsResponse?) {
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
    writer.name("PDF")
    nullableStringAdapter.toJson(writer, value_.PDF)
    writer.name("lstScanCodeHistory")
    nullableListOfLstScanCodeHistoryAdapter.toJson(writer, value_.lstScanCodeHistory)
    writer.endObject()
  }
}
