/*
 * Converts between a LstCustomerDetail and a JSON object with eleven keys: five nullable strings
 * followed by six nullable integers. fromJson loops over the members and matches each name against
 * options. It reads the value with the string or integer adapter and clears that index's bit in
 * mask0; unknown members are skipped whole. After the closing brace, fully cleared low eleven bits
 * mean every key came and the plain constructor runs. Otherwise a cached reflective constructor
 * receives the values plus the mask, so absent keys get their defaults. toJson writes all eleven
 * keys in options order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes LstCustomerDetail with Moshi; the JSON keys are the names in options.
 */
class LstCustomerDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstCustomerDetail>() {
  /**
   * Indices 0 to 4 are the string keys and 5 to 10 the integer keys, and branch n clears bit n.
   * Adding or moving a name therefore means changing the branch, its bit and the expected mask
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("LoyaltyId", "FirstName",
      "OwnerName", "Company", "LocationName", "CustomerStatus", "VerifiedStatus", "IsDormant",
      "IsOnHold", "IsBlacklisted", "PinStatus")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "loyaltyId")

  /**
   * Uses the boxed Integer type, so JSON null is accepted and stored as null. One instance serves
   * all six integer keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "customerStatus")

  @Volatile
  private var constructorRef: Constructor<LstCustomerDetail>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LstCustomerDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): LstCustomerDetail {
    var loyaltyId: String? = null
    var firstName: String? = null
    var ownerName: String? = null
    var company: String? = null
    var locationName: String? = null
    var customerStatus: Int? = null
    var verifiedStatus: Int? = null
    var isDormant: Int? = null
    var isOnHold: Int? = null
    var isBlacklisted: Int? = null
    var pinStatus: Int? = null
    // Eleven keys need bits 0 to 10, which fit in one Int.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          loyaltyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ownerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          company = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          locationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          customerStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          verifiedStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isDormant = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          isOnHold = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          isBlacklisted = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          pinStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unexpected member never
          // leaves the reader mid-value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading every key clears bits 0 to 10 (0x7ff), leaving 0xfffff800. If PinStatus is missing,
    // bit 10 stays set and mask0 is 0xfffffc00, so the else branch gives pinStatus its default. A
    // duplicated key just overwrites the earlier value.
    return if (mask0 == 0xfffff800.toInt()) {
      LstCustomerDetail(
          loyaltyId = loyaltyId,
          firstName = firstName,
          ownerName = ownerName,
          company = company,
          locationName = locationName,
          customerStatus = customerStatus,
          verifiedStatus = verifiedStatus,
          isDormant = isDormant,
          isOnHold = isOnHold,
          isBlacklisted = isBlacklisted,
          pinStatus = pinStatus
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<LstCustomerDetail> = this.constructorRef ?:
          LstCustomerDetail::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Arguments follow the parameter list above: the eleven values in declaration order, then
      // mask0, then null for the marker parameter.
      localConstructor.newInstance(
          loyaltyId,
          firstName,
          ownerName,
          company,
          locationName,
          customerStatus,
          verifiedStatus,
          isDormant,
          isOnHold,
          isBlacklisted,
          pinStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LstCustomerDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order, and a null property goes to its adapter as null. Whether
    // that key then appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("LoyaltyId")
    nullableStringAdapter.toJson(writer, value_.loyaltyId)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("OwnerName")
    nullableStringAdapter.toJson(writer, value_.ownerName)
    writer.name("Company")
    nullableStringAdapter.toJson(writer, value_.company)
    writer.name("LocationName")
    nullableStringAdapter.toJson(writer, value_.locationName)
    writer.name("CustomerStatus")
    nullableIntAdapter.toJson(writer, value_.customerStatus)
    writer.name("VerifiedStatus")
    nullableIntAdapter.toJson(writer, value_.verifiedStatus)
    writer.name("IsDormant")
    nullableIntAdapter.toJson(writer, value_.isDormant)
    writer.name("IsOnHold")
    nullableIntAdapter.toJson(writer, value_.isOnHold)
    writer.name("IsBlacklisted")
    nullableIntAdapter.toJson(writer, value_.isBlacklisted)
    writer.name("PinStatus")
    nullableIntAdapter.toJson(writer, value_.pinStatus)
    writer.endObject()
  }
}
