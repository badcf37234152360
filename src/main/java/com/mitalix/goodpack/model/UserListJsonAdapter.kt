/*
 * Converts UserList to and from JSON for Moshi. fromJson reads any subset of the 22 known keys in
 * any order: Int properties go through one nullable Int adapter, String properties through one
 * nullable String adapter, and a bit mask records which keys appeared. When all 22 keys appeared,
 * the plain constructor is used. Otherwise a constructor that fills in defaults is found by
 * reflection once, cached and given the mask. toJson writes all 22 keys back in options order, so
 * a read followed by a write also emits keys the input lacked.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes UserList with Moshi; the JSON keys are the names in options.
 */
class UserListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserList>() {
  /**
   * A key's position in this list is both its when branch number and its mask bit: UserId is 0
   * with bit 0x1, and RedeemablePointBalance is 21 with bit 0x200000. Matching is exact and
   * case-sensitive, so a key spelled LoyaltyId would be skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UserId", "UserName", "Name",
      "Email", "Mobile", "CustomerTypeID", "CustomerName", "MembershipID", "MemberType",
      "LoyalityId", "CardGUID", "IsLoginExist", "Result", "IsUserActive", "VerifiedStatus",
      "IsDormant", "IsOnHold", "IsBlacklisted", "IsDelete", "AccountStatus", "DeletedDate",
      "RedeemablePointBalance")

  /**
   * javaObjectType requests the adapter for java.lang.Integer, which accepts JSON null. It serves
   * all eleven Int? properties, and a value with a fraction fails the read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "userId")

  /**
   * Shared by all eleven String? properties; a JSON null reads as Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userName")

  /**
   * Filled on the first read that misses a key; only the fallback branch below reads or writes it.
   */
  @Volatile
  private var constructorRef: Constructor<UserList>? = null

  /**
   * Capacity 30 is the exact length: 21 for GeneratedJsonAdapter(, 8 for UserList and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserList").append(')')
  }

  override fun fromJson(reader: JsonReader): UserList {
    var userId: Int? = null
    var userName: String? = null
    var name: String? = null
    var email: String? = null
    var mobile: String? = null
    var customerTypeID: Int? = null
    var customerName: String? = null
    var membershipID: String? = null
    var memberType: String? = null
    var loyalityId: String? = null
    var cardGUID: String? = null
    var isLoginExist: Int? = null
    var result: Int? = null
    var isUserActive: Int? = null
    var verifiedStatus: Int? = null
    var isDormant: Int? = null
    var isOnHold: Int? = null
    var isBlacklisted: Int? = null
    var isDelete: Int? = null
    var accountStatus: String? = null
    var deletedDate: String? = null
    var redeemablePointBalance: Int? = null
    // All bits start set, and reading option n clears bit n, so after the loop any set bit among
    // the low 22 marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for an unknown key. A repeated key overwrites
      // the earlier value, and a key holding null still clears its bit.
      when (reader.selectName(options)) {
        0 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          userName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          mobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          customerTypeID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          membershipID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          memberType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          loyalityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          cardGUID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          isLoginExist = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          result = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          isUserActive = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          verifiedStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          isDormant = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          isOnHold = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          isBlacklisted = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          isDelete = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          accountStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          deletedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          redeemablePointBalance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName above consumed the name that selectName left unread. This call drops the
          // whole value, however deeply nested, so unknown keys never fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc00000 is -1 with bits 0 to 21 cleared, the state after all 22 keys were read. Example:
    // a body with only UserId and RedeemablePointBalance leaves -1 and not 0x1 and not 0x200000 =
    // 0xffdffffe, so the fallback below runs.
    return if (mask0 == 0xffc00000.toInt()) {
      UserList(
          userId = userId,
          userName = userName,
          name = name,
          email = email,
          mobile = mobile,
          customerTypeID = customerTypeID,
          customerName = customerName,
          membershipID = membershipID,
          memberType = memberType,
          loyalityId = loyalityId,
          cardGUID = cardGUID,
          isLoginExist = isLoginExist,
          result = result,
          isUserActive = isUserActive,
          verifiedStatus = verifiedStatus,
          isDormant = isDormant,
          isOnHold = isOnHold,
          isBlacklisted = isBlacklisted,
          isDelete = isDelete,
          accountStatus = accountStatus,
          deletedDate = deletedDate,
          redeemablePointBalance = redeemablePointBalance
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<UserList> = this.constructorRef ?:
          UserList::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Storing the constructor lets later reads with missing keys skip the reflective lookup.
          this.constructorRef = it }
      // The lookup above needs exact parameter types: Integer for each Int? property, a primitive
      // int for the mask and the marker class last, or getDeclaredConstructor throws. Bits still
      // set in mask0 make those parameters take their null defaults, and the final null fills the
      // marker slot.
      localConstructor.newInstance(
          userId,
          userName,
          name,
          email,
          mobile,
          customerTypeID,
          customerName,
          membershipID,
          memberType,
          loyalityId,
          cardGUID,
          isLoginExist,
          result,
          isUserActive,
          verifiedStatus,
          isDormant,
          isOnHold,
          isBlacklisted,
          isDelete,
          accountStatus,
          deletedDate,
          redeemablePointBalance,
          mask0,
          null
      )
    }
  }

  /**
   * A null UserList throws; wrapping this adapter with nullSafe allows null. Values go out through
   * the same two adapters in options order, and the writer's serializeNulls setting decides
   * whether null values are kept or dropped.
   */
  override fun toJson(writer: JsonWriter, value_: UserList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("UserName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("Mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("CustomerTypeID")
    nullableIntAdapter.toJson(writer, value_.customerTypeID)
    writer.name("CustomerName")
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("MembershipID")
    nullableStringAdapter.toJson(writer, value_.membershipID)
    writer.name("MemberType")
    nullableStringAdapter.toJson(writer, value_.memberType)
    writer.name("LoyalityId")
    nullableStringAdapter.toJson(writer, value_.loyalityId)
    writer.name("CardGUID")
    nullableStringAdapter.toJson(writer, value_.cardGUID)
    writer.name("IsLoginExist")
    nullableIntAdapter.toJson(writer, value_.isLoginExist)
    writer.name("Result")
    nullableIntAdapter.toJson(writer, value_.result)
    writer.name("IsUserActive")
    nullableIntAdapter.toJson(writer, value_.isUserActive)
    writer.name("VerifiedStatus")
    nullableIntAdapter.toJson(writer, value_.verifiedStatus)
    writer.name("IsDormant")
    nullableIntAdapter.toJson(writer, value_.isDormant)
    writer.name("IsOnHold")
    nullableIntAdapter.toJson(writer, value_.isOnHold)
    writer.name("IsBlacklisted")
    nullableIntAdapter.toJson(writer, value_.isBlacklisted)
    writer.name("IsDelete")
    nullableIntAdapter.toJson(writer, value_.isDelete)
    writer.name("AccountStatus")
    nullableStringAdapter.toJson(writer, value_.accountStatus)
    writer.name("DeletedDate")
    nullableStringAdapter.toJson(writer, value_.deletedDate)
    writer.name("RedeemablePointBalance")
    nullableIntAdapter.toJson(writer, value_.redeemablePointBalance)
    writer.endObject()
  }
}
