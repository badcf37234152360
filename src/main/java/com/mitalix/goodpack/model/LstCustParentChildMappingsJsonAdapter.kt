/*
 * Converts LstCustParentChildMappings to and from a JSON object with Moshi, using the exact
 * property names as keys. fromJson matches each key against a fixed name table and hands the value
 * to one of three delegate adapters, for Int, String or Any. It also records in a bit mask which
 * keys it saw. If every key appeared, it calls the plain constructor; otherwise it calls Kotlin's
 * default-arguments constructor, found by reflection and cached, so unseen properties take their
 * defaults. toJson writes all fifteen keys in the same fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstCustParentChildMappingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LstCustParentChildMappings>() {
  /**
   * Each name's position here is the index that selectName returns and the mask bit that fromJson
   * clears. Reordering this list without changing the when branches and the bit shifts would put
   * values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ChildCustomerUserId", "FirstName",
      "IsActive", "LoyaltyID", "MasterCustomerUser", "MasterCustomerUserId", "Mobile", "Password",
      "TalukName", "TotalEnrollCount", "TotalPointsEarned", "TotalPointsRedeemed",
      "TotalRedeemedCount", "TotalTransactionCount", "UserID")

  /**
   * This one adapter serves all seven Int? properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ChildCustomerUserId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "FirstName")

  /**
   * Any resolves to Moshi's built-in object adapter, so these four properties hold whatever the
   * JSON gives: maps for objects, lists for arrays, Double for numbers, or String, Boolean or
   * null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "MasterCustomerUser")

  @Volatile
  private var constructorRef: Constructor<LstCustParentChildMappings>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("LstCustParentChildMappings").append(')')
    }

  override fun fromJson(reader: JsonReader): LstCustParentChildMappings? {
    var localConstructor: Constructor<LstCustParentChildMappings>? = constructorRef
    var ChildCustomerUserId: Int? = null
    var FirstName: String? = null
    var IsActive: Int? = null
    var LoyaltyID: String? = null
    var MasterCustomerUser: Any? = null
    var MasterCustomerUserId: Int? = null
    var Mobile: String? = null
    var Password: Any? = null
    var TalukName: String? = null
    var TotalEnrollCount: Int? = null
    var TotalPointsEarned: Any? = null
    var TotalPointsRedeemed: Any? = null
    var TotalRedeemedCount: Int? = null
    var TotalTransactionCount: Int? = null
    var UserID: Int? = null
    // All 32 bits start set, and each known key clears its own bit. A bit still set among the low
    // 15 therefore marks a property whose key never appeared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ChildCustomerUserId = nullableIntAdapter.fromJson(reader)
          // 0xffffffff xor (1 shl n) has every bit set except bit n, so the and clears bit n. A
          // JSON null still clears the bit and counts as present, and a repeated key just
          // overwrites the earlier value.
          mask = mask and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          FirstName = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 1))
        }
        2 -> {
          IsActive = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 2))
        }
        3 -> {
          LoyaltyID = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 3))
        }
        4 -> {
          MasterCustomerUser = nullableAnyAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 4))
        }
        5 -> {
          MasterCustomerUserId = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 5))
        }
        6 -> {
          Mobile = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 6))
        }
        7 -> {
          Password = nullableAnyAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 7))
        }
        8 -> {
          TalukName = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 8))
        }
        9 -> {
          TotalEnrollCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 9))
        }
        10 -> {
          TotalPointsEarned = nullableAnyAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 10))
        }
        11 -> {
          TotalPointsRedeemed = nullableAnyAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 11))
        }
        12 -> {
          TotalRedeemedCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 12))
        }
        13 -> {
          TotalTransactionCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 13))
        }
        14 -> {
          UserID = nullableIntAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor (1 shl 14))
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is the start mask with exactly bits 0 to 14 cleared, which happens only when all
    // fifteen keys were read. For example, JSON holding only FirstName and UserID clears bits 1
    // and 14, leaving 0xffffbffd, so control falls through to the reflective path.
    if (mask == 0xffff8000.toInt()) {
      return LstCustParentChildMappings(
        ChildCustomerUserId = ChildCustomerUserId,
        FirstName = FirstName,
        IsActive = IsActive,
        LoyaltyID = LoyaltyID,
        MasterCustomerUser = MasterCustomerUser,
        MasterCustomerUserId = MasterCustomerUserId,
        Mobile = Mobile,
        Password = Password,
        TalukName = TalukName,
        TotalEnrollCount = TotalEnrollCount,
        TotalPointsEarned = TotalPointsEarned,
        TotalPointsRedeemed = TotalPointsRedeemed,
        TotalRedeemedCount = TotalRedeemedCount,
        TotalTransactionCount = TotalTransactionCount,
        UserID = UserID
      )
    }
    localConstructor = this.constructorRef
    if (localConstructor == null) {
      // Looks up Kotlin's default-arguments constructor: the fifteen property types in declaration
      // order, then an int mask, then the DefaultConstructorMarker. This list must match the data
      // class exactly, or the lookup throws NoSuchMethodException.
      localConstructor =
          LstCustParentChildMappings::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java, Any::class.java,
          Int::class.javaObjectType, String::class.java, Any::class.java, String::class.java,
          Int::class.javaObjectType, Any::class.java, Any::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // Each set bit in mask makes that constructor ignore the matching argument and use the
    // property's default, which here is null for every property. The final null fills the marker
    // slot.
    return localConstructor.newInstance(
      ChildCustomerUserId, FirstName, IsActive, LoyaltyID, MasterCustomerUser, MasterCustomerUserId,
      Mobile, Password, TalukName, TotalEnrollCount, TotalPointsEarned, TotalPointsRedeemed,
      TotalRedeemedCount, TotalTransactionCount, UserID, mask, /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LstCustParentChildMappings?) {
    // Only a null object is rejected; null property values are passed on to the delegates. Whether
    // they come out as JSON nulls depends on the writer's serializeNulls setting.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all fifteen keys in the options order, whichever keys the input JSON originally held.
    writer.beginObject()
    writer.name("ChildCustomerUserId")
    nullableIntAdapter.toJson(writer, value_.ChildCustomerUserId)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.FirstName)
    writer.name("IsActive")
    nullableIntAdapter.toJson(writer, value_.IsActive)
    writer.name("LoyaltyID")
    nullableStringAdapter.toJson(writer, value_.LoyaltyID)
    writer.name("MasterCustomerUser")
    nullableAnyAdapter.toJson(writer, value_.MasterCustomerUser)
    writer.name("MasterCustomerUserId")
    nullableIntAdapter.toJson(writer, value_.MasterCustomerUserId)
    writer.name("Mobile")
    nullableStringAdapter.toJson(writer, value_.Mobile)
    writer.name("Password")
    nullableAnyAdapter.toJson(writer, value_.Password)
    writer.name("TalukName")
    nullableStringAdapter.toJson(writer, value_.TalukName)
    writer.name("TotalEnrollCount")
    nullableIntAdapter.toJson(writer, value_.TotalEnrollCount)
    writer.name("TotalPointsEarned")
    nullableAnyAdapter.toJson(writer, value_.TotalPointsEarned)
    writer.name("TotalPointsRedeemed")
    nullableAnyAdapter.toJson(writer, value_.TotalPointsRedeemed)
    writer.name("TotalRedeemedCount")
    nullableIntAdapter.toJson(writer, value_.TotalRedeemedCount)
    writer.name("TotalTransactionCount")
    nullableIntAdapter.toJson(writer, value_.TotalTransactionCount)
    writer.name("UserID")
    nullableIntAdapter.toJson(writer, value_.UserID)
    writer.endObject()
  }
}
