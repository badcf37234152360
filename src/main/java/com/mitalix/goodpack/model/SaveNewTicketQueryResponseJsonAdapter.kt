/*
 * Converts SaveNewTicketQueryResponse to and from a JSON object with the keys ReturnMessage,
 * ReturnValue, TotalRecords and objCustomerAllQueryJsonList. fromJson reads the object once,
 * storing each recognised value and clearing one mask bit per key seen. The mask then picks either
 * the plain constructor or a reflective one that gives unseen fields the class defaults; that
 * reflective constructor is looked up once and cached in constructorRef. toJson writes all four
 * keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveNewTicketQueryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveNewTicketQueryResponse>() {
  /**
   * Order matters, because selectName returns the index into this list and the when branches below
   * rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage",
      "ReturnValue", "TotalRecords", "objCustomerAllQueryJsonList")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ReturnMessage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ReturnValue")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "objCustomerAllQueryJsonList")

  @Volatile
  private var constructorRef: Constructor<SaveNewTicketQueryResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SaveNewTicketQueryResponse").append(')') }

  override fun fromJson(reader: JsonReader): SaveNewTicketQueryResponse {
    // All bits start set. Bits 1, 2, 4 and 8 are cleared as ReturnMessage, ReturnValue,
    // TotalRecords and objCustomerAllQueryJsonList arrive, even when the JSON value is null.
    var mask0 = -1
    var returnMessage: String? = null
    var returnValue: Int? = null
    var totalRecords: Int? = null
    var objCustomerAllQueryJsonList: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          returnMessage = nullableStringAdapter.fromJson(reader)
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
          objCustomerAllQueryJsonList = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low four bits are clear only if all four keys were seen. For example, a body with only
    // ReturnMessage and ReturnValue leaves mask0 at 0xfffffffc, so the reflective path fills the
    // other two fields.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return SaveNewTicketQueryResponse(
        returnMessage,
        returnValue,
        totalRecords,
        objCustomerAllQueryJsonList
      )
    } else {
      // Concurrent calls may both look the constructor up, but that only repeats the same result.
      val localConstructor: Constructor<SaveNewTicketQueryResponse> =
          this.constructorRef ?: SaveNewTicketQueryResponse::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // The mask tells the constructor which arguments to replace with defaults, and the final
      // null fills the marker parameter.
      return localConstructor.newInstance(
          returnMessage,
          returnValue,
          totalRecords,
          objCustomerAllQueryJsonList,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SaveNewTicketQueryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ReturnMessage")
    nullableStringAdapter.toJson(writer, value_.returnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.returnValue)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.totalRecords)
    writer.name("objCustomerAllQueryJsonList")
    nullableAnyAdapter.toJson(writer, value_.objCustomerAllQueryJsonList)
    writer.endObject()
  }
}
