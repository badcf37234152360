/*
 * Converts CancelRequest to and from a JSON object with Moshi. fromJson reads keys in any order,
 * matches them against options, and records in a bit mask which properties appeared. toJson writes
 * all five keys in a fixed order. One shared String? adapter handles every value, and a
 * reflectively found constructor is cached for objects that are missing some keys.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [CancelRequest]
 */
class CancelRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CancelRequest>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson (ActionType is 0, userid is 4).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "emailormobile",
      "FirstName", "UserName", "userid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "actionType")

  @Volatile
  private var constructorRef: Constructor<CancelRequest>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CancelRequest").append(')') }

  override fun fromJson(reader: JsonReader): CancelRequest {
    var actionType: String? = null
    var emailormobile: String? = null
    var firstName: String? = null
    var userName: String? = null
    var userid: String? = null
    // Starts with all bits set; each key read clears its bit, even when its value is JSON null.
    // Example: if only ActionType and userid are present, -1 and ~0x1 and ~0x10 = 0xffffffee, so
    // the defaults path runs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          emailormobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          userid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // All five properties present: use the primary constructor directly.
    if (mask0 == 0xffffffe0.toInt()) {
      return CancelRequest(
          actionType = actionType,
          emailormobile = emailormobile,
          firstName = firstName,
          userName = userName,
          userid = userid
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = CancelRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask leaves bits set for absent keys, which tells the Kotlin defaults constructor to
      // use the declared default for those parameters; the final null fills the marker slot.
      return localConstructor!!.newInstance(
          actionType,
          emailormobile,
          firstName,
          userName,
          userid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    nullableStringAdapter.toJson(writer, value_.actionType)
    writer.name("emailormobile")
    nullableStringAdapter.toJson(writer, value_.emailormobile)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("UserName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("userid")
    nullableStringAdapter.toJson(writer, value_.userid)
    writer.endObject()
  }
}
