/*
 * Converts LstCustParentChildMapping objects to and from JSON with Moshi. fromJson matches each
 * key against an Options table and passes each value to one of three shared value adapters (Int,
 * String or Any). It also records in a bitmask which of the fifteen properties appeared. toJson
 * writes all fifteen keys in declaration order. When every key is present, the primary constructor
 * is called directly; otherwise a synthetic constructor, found by reflection and cached in a
 * volatile field, receives the mask so missing properties take their declared defaults.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * val moshi = Moshi.Builder().build()
 * val jsonAdapter = LstCustParentChildMappingJsonAdapter(moshi)
 * ```
 */
@Suppress("unused")
public class LstCustParentChildMappingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LstCustParentChildMapping>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson and the bit
   * that fromJson clears in mask0, so this order must stay aligned with the constructor parameter
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ChildCustomerUserId", "FirstName",
      "IsActive", "LoyaltyID", "MasterCustomerUser", "MasterCustomerUserId", "Mobile", "Password",
      "TalukName", "TotalEnrollCount", "TotalPointsEarned", "TotalPointsRedeemed",
      "TotalRedeemedCount", "TotalTransactionCount", "UserID")

  /**
   * One adapter per value type is reused for every property of that type; the last argument only
   * names a property for error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ChildCustomerUserId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "FirstName")

  /**
   * Any-typed properties get whatever Moshi builds for the JSON value, such as a map, list,
   * string, double or boolean.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "MasterCustomerUser")

  /**
   * Volatile lets a constructor stored by one thread be seen by others; two threads racing here
   * may both look it up and store equal values.
   */
  @Volatile
  private var constructorRef: Constructor<LstCustParentChildMapping>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LstCustParentChildMapping").append(')')
    }

  override fun fromJson(reader: JsonReader): LstCustParentChildMapping? {
    var ChildCustomerUserId: Int? = null
    var FirstName: String? = null
    var IsActive: Int? = null
    var LoyaltyID: String? = null
    var MasterCustomerUser: Any? = null
    var MasterCustomerUserId: Int? = null
    var Mobile: String? = null
    var Password: String? = null
    var TalukName: Any? = null
    var TotalEnrollCount: Int? = null
    var TotalPointsEarned: Any? = null
    var TotalPointsRedeemed: Any? = null
    var TotalRedeemedCount: Int? = null
    var TotalTransactionCount: Int? = null
    var UserID: Int? = null
    // All 32 bits start set, and bit i stays set while property i has not been read; each set bit
    // tells the synthetic constructor to apply that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and overwrites the earlier value, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
            // ChildCustomerUserId
            ChildCustomerUserId = nullableIntAdapter.fromJson(reader)
            // The bit is cleared even when the JSON value is null, so an explicit null counts as
            // supplied.
            mask0 = mask0 and (1 shl 0).inv()
          }
        1 -> {
            // FirstName
            FirstName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
          }
        2 -> {
            // IsActive
            IsActive = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
          }
        3 -> {
            // LoyaltyID
            LoyaltyID = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
          }
        4 -> {
            // MasterCustomerUser
            MasterCustomerUser = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 4).inv()
          }
        5 -> {
            // MasterCustomerUserId
            MasterCustomerUserId = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
          }
        6 -> {
            // Mobile
            Mobile = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 6).inv()
          }
        7 -> {
            // Password
            Password = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 7).inv()
          }
        8 -> {
            // TalukName
            TalukName = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 8).inv()
          }
        9 -> {
            // TotalEnrollCount
            TotalEnrollCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 9).inv()
          }
        10 -> {
            // TotalPointsEarned
            TotalPointsEarned = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 10).inv()
          }
        11 -> {
            // TotalPointsRedeemed
            TotalPointsRedeemed = nullableAnyAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 11).inv()
          }
        12 -> {
            // TotalRedeemedCount
            TotalRedeemedCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 12).inv()
          }
        13 -> {
            // TotalTransactionCount
            TotalTransactionCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 13).inv()
          }
        14 -> {
            // UserID
            UserID = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 14).inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue discards the whole value, including nested objects or arrays, so the
            // reader stays positioned at the next key.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // This constant has the low fifteen bits clear and the upper seventeen set, which means every
    // key was seen. For example, JSON lacking only Password leaves bit 7 set, giving 0xffff8080,
    // and takes the else branch.
    if (mask0 == 0xffff8000.toInt()) {
      return LstCustParentChildMapping(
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
        UserID = UserID,
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameters are the fifteen property types, then a primitive int for the mask, then
        // the marker type; together they select Kotlin's default-arguments constructor rather than
        // the primary one.
        localConstructor = (LstCustParentChildMapping::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
            Int::class.javaObjectType, String::class.java, Any::class.java, Int::class.javaObjectType, String::class.java,
            String::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java, Any::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
      }
      // The mask goes in the int slot and null in the marker slot; parameters whose bit is set are
      // replaced by their declared defaults.
      return localConstructor.newInstance(
          ChildCustomerUserId,
          FirstName,
          IsActive,
          LoyaltyID,
          MasterCustomerUser,
          MasterCustomerUserId,
          Mobile,
          Password,
          TalukName,
          TotalEnrollCount,
          TotalPointsEarned,
          TotalPointsRedeemed,
          TotalRedeemedCount,
          TotalTransactionCount,
          UserID,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LstCustParentChildMapping?) {
    // Null handling belongs to a nullSafe wrapper; a null here throws before anything is written,
    // leaving the writer untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written through the same three adapters used for reading; whether a null
    // property still emits its key depends on the writer's serializeNulls setting.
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
    nullableStringAdapter.toJson(writer, value_.Password)
    writer.name("TalukName")
    nullableAnyAdapter.toJson(writer, value_.TalukName)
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
