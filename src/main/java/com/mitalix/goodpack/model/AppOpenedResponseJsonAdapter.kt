/*
 * Converts AppOpenedResponse to and from JSON, with an untyped adapter for the three Any? fields,
 * a boxed Int adapter for UserId and a List<User> adapter for UserList. fromJson keeps a bit mask
 * of the keys it has seen. The mask decides between the direct constructor and a cached synthetic
 * defaults constructor. toJson writes the five keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AppOpenedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppOpenedResponse>() {
  /**
   * Index order here must match the when branches in fromJson and the bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("MerchantImageDetails", "UserId",
      "UserList", "lstMerchantImageDetails", "objUserDetailedInfo")

  /**
   * Fields typed Any? receive whatever shape the JSON holds, as Moshi's Object adapter decodes it,
   * such as maps, lists, strings, doubles or booleans.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "MerchantImageDetails")

  /**
   * javaObjectType asks for the boxed Integer adapter, since UserId may be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "UserId")

  /**
   * A parameterized type makes each list element decode as a User rather than as a map.
   */
  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "UserList")

  @Volatile
  private var constructorRef: Constructor<AppOpenedResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AppOpenedResponse").append(')') }

  override fun fromJson(reader: JsonReader): AppOpenedResponse {
    // The five keys use bits 0 to 4; each read clears its bit, and a bit still set means that
    // parameter takes its default.
    var mask = 0xffffffff.toInt()
    var merchantImageDetails: Any? = null
    var userId: Int? = null
    var userList: List<User>? = null
    var lstMerchantImageDetails: Any? = null
    var objUserDetailedInfo: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mask = mask and 0xfffffffe.toInt()
          merchantImageDetails = nullableAnyAdapter.fromJson(reader)
        }
        1 -> {
          mask = mask and 0xfffffffd.toInt()
          userId = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          mask = mask and 0xfffffffb.toInt()
          userList = nullableListOfUserAdapter.fromJson(reader)
        }
        3 -> {
          mask = mask and 0xfffffff7.toInt()
          lstMerchantImageDetails = nullableAnyAdapter.fromJson(reader)
        }
        4 -> {
          mask = mask and 0xffffffef.toInt()
          objUserDetailedInfo = nullableAnyAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits cleared, which means every key appeared. For JSON with only
    // UserId and UserList, bits 1 and 2 are cleared, mask is 0xfffffff9 and the constructor below
    // is used.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters are present
      return AppOpenedResponse(
        MerchantImageDetails = merchantImageDetails,
        UserId = userId,
        UserList = userList,
        lstMerchantImageDetails = lstMerchantImageDetails,
        objUserDetailedInfo = objUserDetailedInfo
      )
    }
    // List is the erased parameter type; the trailing primitive int and the marker receive the
    // mask and null.
    val localConstructor: Constructor<AppOpenedResponse> = this.constructorRef ?:
        AppOpenedResponse::class.java.getDeclaredConstructor(Any::class.java,
        Int::class.javaObjectType, List::class.java, Any::class.java, Any::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      merchantImageDetails,
      userId,
      userList,
      lstMerchantImageDetails,
      objUserDetailedInfo,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppOpenedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MerchantImageDetails")
    nullableAnyAdapter.toJson(writer, value_.MerchantImageDetails)
    writer.name("UserId")
    nullableIntAdapter.toJson(writer, value_.UserId)
    writer.name("UserList")
    nullableListOfUserAdapter.toJson(writer, value_.UserList)
    writer.name("lstMerchantImageDetails")
    nullableAnyAdapter.toJson(writer, value_.lstMerchantImageDetails)
    writer.name("objUserDetailedInfo")
    nullableAnyAdapter.toJson(writer, value_.objUserDetailedInfo)
    writer.endObject()
  }
}
