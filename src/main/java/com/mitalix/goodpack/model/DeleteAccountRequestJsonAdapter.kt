/*
 * Converts DeleteAccountRequest to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and reads its value with a nullable Int or
 * String adapter. It also clears one bit in a mask for each key it sees. If every key appeared, it
 * calls the normal constructor; otherwise the mask chooses the defaults through a reflected
 * constructor that is cached. toJson always writes all three keys, even when their values are
 * null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteAccountRequest>() {
  /**
   * Key order sets the selectName result (ActionType 0, userid 1, UserName 2), so the when
   * branches and mask bits must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "userid",
      "UserName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "actionType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userid")

  @Volatile
  private var constructorRef: Constructor<DeleteAccountRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeleteAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): DeleteAccountRequest? {
    var actionType: Int? = null
    var userid: String? = null
    var userName: String? = null
    // Bits still set in mask0 mark parameters absent from the JSON, left to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = nullableIntAdapter.fromJson(reader)
          // Clears bit 0 even when the JSON value is null. A repeated key only overwrites the
          // value, because the bit is already clear.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared, which happens only when all three keys were read.
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DeleteAccountRequest(
        actionType = actionType,
        userid = userid,
        userName = userName
      )
    } else {
      // Kotlin's synthetic defaults constructor takes the values, the mask and a marker, and uses
      // the default for each parameter whose bit is set. For example, if only userid is present,
      // mask0 is 0xfffffffd, so actionType and userName get their defaults.
      val localConstructor: Constructor<DeleteAccountRequest> = this.constructorRef ?:
          DeleteAccountRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          actionType,
          userid,
          userName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    nullableIntAdapter.toJson(writer, value_.actionType)
    writer.name("userid")
    nullableStringAdapter.toJson(writer, value_.userid)
    writer.name("UserName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
