/*
 * Converts LoginResponse to and from a JSON object with five keys, matched by exact name. fromJson
 * reads keys in any order into locals and records in a bit mask which ones were seen. It then
 * builds the object with the plain constructor when all five appeared, or otherwise with a
 * reflected constructor that fills the missing ones with their defaults; that constructor is
 * cached in constructorRef. toJson writes all five keys in a fixed order, and one string adapter
 * serves all three string fields.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponse>() {
  /**
   * The order here fixes the index selectName returns: 0 for MerchantImageDetails up to 4 for
   * objUserDetailedInfo, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("MerchantImageDetails", "UserId",
      "UserList", "lstMerchantImageDetails", "objUserDetailedInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "MerchantImageDetails")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "UserId")

  private val nullableListOfUserListAdapter: JsonAdapter<List<UserList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserList::class.java), emptySet(),
      "UserList")

  @Volatile
  private var constructorRef: Constructor<LoginResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginResponse {
    var merchantImageDetails: String? = null
    var userId: Int? = null
    var userList: List<UserList>? = null
    var lstMerchantImageDetails: String? = null
    var objUserDetailedInfo: String? = null
    // All bits start set, and each key read clears its own bit, so a bit still set in the low five
    // means that key never appeared. A key whose value is JSON null still clears its bit, so it
    // gives null rather than the default; a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, nested content included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          merchantImageDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          userList = nullableListOfUserListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          lstMerchantImageDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          objUserDetailedInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, which is the case where all five keys were
    // present. For example, if only UserId arrives, the mask is 0xfffffffd, and the other four
    // fields take their defaults.
    return if (mask0 == 0xffffffe0.toInt()) {
      LoginResponse(
        merchantImageDetails = merchantImageDetails,
        userId = userId,
        userList = userList,
        lstMerchantImageDetails = lstMerchantImageDetails,
        objUserDetailedInfo = objUserDetailedInfo
      )
    } else {
      // Kotlin's default-argument constructor takes the five values, then the mask whose set bits
      // select defaults, then a marker passed as null.
      val localConstructor: Constructor<LoginResponse> = this.constructorRef ?:
          LoginResponse::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          merchantImageDetails,
          userId,
          userList,
          lstMerchantImageDetails,
          objUserDetailedInfo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    if (value_ == null) {
      // A null object is refused here; wrap the adapter with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MerchantImageDetails")
    nullableStringAdapter.toJson(writer, value_.merchantImageDetails)
    writer.name("UserId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("UserList")
    nullableListOfUserListAdapter.toJson(writer, value_.userList)
    writer.name("lstMerchantImageDetails")
    nullableStringAdapter.toJson(writer, value_.lstMerchantImageDetails)
    writer.name("objUserDetailedInfo")
    nullableStringAdapter.toJson(writer, value_.objUserDetailedInfo)
    writer.endObject()
  }
}
