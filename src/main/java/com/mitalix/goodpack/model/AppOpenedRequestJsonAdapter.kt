/*
 * Converts AppOpenedRequest to and from a JSON object whose eight keys match its property names,
 * with one shared nullable String adapter for every value. fromJson records the keys it sees in a
 * bit mask. It then builds the object with the plain constructor, or with Kotlin's synthetic
 * defaults constructor, which it looks up by reflection and caches. toJson writes all eight keys
 * in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppOpenedRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppOpenedRequest>() {
  /**
   * Key order here fixes the index selectName returns, so it must match the when branches in
   * fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Browser", "LoggedDeviceName",
      "PushID", "SessionId", "UserIp", "UserName", "UserType", "password")

  /**
   * The "Browser" name only labels this adapter; it serves all eight fields, since each is a
   * nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Browser")

  @Volatile
  private var constructorRef: Constructor<AppOpenedRequest>? = null

  /**
   * Capacity 38 is the exact length: a 21-character prefix, 16 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AppOpenedRequest").append(')') }

  override fun fromJson(reader: JsonReader): AppOpenedRequest {
    // Every bit starts set, and bit i is cleared when the key at options index i is read, so a set
    // bit marks a parameter that takes its default. A repeated key overwrites the value and clears
    // the same bit again.
    var mask = 0xffffffff.toInt()
    var browser: String? = null
    var loggedDeviceName: String? = null
    var pushId: String? = null
    var sessionId: String? = null
    var userIp: String? = null
    var userName: String? = null
    var userType: String? = null
    var password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mask = mask and 0xfffffffe.toInt()
          browser = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          mask = mask and 0xfffffffd.toInt()
          loggedDeviceName = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          mask = mask and 0xfffffffb.toInt()
          pushId = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          mask = mask and 0xfffffff7.toInt()
          sessionId = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          mask = mask and 0xffffffef.toInt()
          userIp = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          mask = mask and 0xffffffdf.toInt()
          userName = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          mask = mask and 0xffffffbf.toInt()
          userType = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          mask = mask and 0xffffff7f.toInt()
          password = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low eight bits are used, so this value means all eight keys appeared, even ones
    // holding JSON null. For JSON with only UserName, bit 5 is cleared, mask is 0xffffffdf and the
    // defaults path runs.
    if (mask == 0xffffff00.toInt()) {
      // All parameters are present
      return AppOpenedRequest(
        Browser = browser,
        LoggedDeviceName = loggedDeviceName,
        PushID = pushId,
        SessionId = sessionId,
        UserIp = userIp,
        UserName = userName,
        UserType = userType,
        password = password
      )
    }
    // The synthetic constructor takes the eight values, then the mask and a marker argument, and
    // applies the declared default wherever a mask bit is set.
    val localConstructor: Constructor<AppOpenedRequest> = this.constructorRef ?:
        AppOpenedRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      browser,
      loggedDeviceName,
      pushId,
      sessionId,
      userIp,
      userName,
      userType,
      password,
      mask,
      null
    )
  }

  /**
   * A null value throws; otherwise every key is written in options order, and null properties are
   * passed to the adapter as well.
   */
  override fun toJson(writer: JsonWriter, value_: AppOpenedRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Browser")
    nullableStringAdapter.toJson(writer, value_.Browser)
    writer.name("LoggedDeviceName")
    nullableStringAdapter.toJson(writer, value_.LoggedDeviceName)
    writer.name("PushID")
    nullableStringAdapter.toJson(writer, value_.PushID)
    writer.name("SessionId")
    nullableStringAdapter.toJson(writer, value_.SessionId)
    writer.name("UserIp")
    nullableStringAdapter.toJson(writer, value_.UserIp)
    writer.name("UserName")
    nullableStringAdapter.toJson(writer, value_.UserName)
    writer.name("UserType")
    nullableStringAdapter.toJson(writer, value_.UserType)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.endObject()
  }
}
