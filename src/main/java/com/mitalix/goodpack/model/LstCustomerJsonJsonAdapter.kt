/*
 * Converts between a LstCustomerJson and a JSON object with thirty-five keys covering identity,
 * address, bank, currency and contract fields, each a nullable string or nullable integer.
 * fromJson makes one pass over the members: selectName maps a name to its index in options, and
 * the value is read with the matching adapter. It then clears that index's bit in mask0 for
 * indices 0 to 31, or in mask1 for 32 to 34. After the closing brace, the two masks show whether
 * every key arrived. If so the plain constructor runs; otherwise a reflective constructor, looked
 * up once and cached, takes the values and both masks so each absent key keeps its declared
 * default.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes LstCustomerJson with Moshi; the JSON keys are the names in options.
 */
class LstCustomerJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstCustomerJson>() {
  /**
   * Position in this list is both the branch number in fromJson and the bit position across mask0
   * and mask1: UserId is 0, RecipientType 31, ContractId 32 and ContractFileName 34. Inserting a
   * name shifts every later index, so the branches, masks, expected values and constructor
   * arguments would all have to move with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UserId", "LoyaltyId",
      "FirstName", "Email", "Mobile", "CustomerTypeID", "AccountStatus", "AccountComStatus",
      "RegStatus", "IsActive", "Remarks", "Address1", "Address2", "CityName", "Zip", "CountryId",
      "AccountTypeID", "AccountNumber", "AcountHolderName", "BankName", "BankAddress", "BankBranch",
      "BankCode", "BankCity", "BankCountryId", "AutoBankCounty", "AutoBankPostCode",
      "BsbAbaRoutingNumber", "BicSwiftCode", "IBANNumber", "CurrencyId", "RecipientType",
      "ContractId", "ContractName", "ContractFileName")

  /**
   * Typed as the boxed Integer so JSON null reads as null. The same instance handles all nine
   * integer keys.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "userId")

  /**
   * Shared by all twenty-six string keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "loyaltyId")

  @Volatile
  private var constructorRef: Constructor<LstCustomerJson>? = null

  /**
   * Capacity 37 is the exact length of the text appended, so the builder does not grow.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LstCustomerJson").append(')')
  }

  override fun fromJson(reader: JsonReader): LstCustomerJson {
    // Each local starts as null, but the mask, not this value, decides whether the default is
    // used.
    var userId: Int? = null
    var loyaltyId: String? = null
    var firstName: String? = null
    var email: String? = null
    var mobile: String? = null
    var customerTypeID: Int? = null
    var accountStatus: String? = null
    var accountComStatus: Int? = null
    var regStatus: Int? = null
    var isActive: Int? = null
    var remarks: String? = null
    var address1: String? = null
    var address2: String? = null
    var cityName: String? = null
    var zip: String? = null
    var countryId: Int? = null
    var accountTypeID: String? = null
    var accountNumber: String? = null
    var acountHolderName: String? = null
    var bankName: String? = null
    var bankAddress: String? = null
    var bankBranch: String? = null
    var bankCode: String? = null
    var bankCity: String? = null
    var bankCountryId: Int? = null
    var autoBankCounty: String? = null
    var autoBankPostCode: String? = null
    var bsbAbaRoutingNumber: String? = null
    var bicSwiftCode: String? = null
    var ibanNumber: String? = null
    var currencyId: Int? = null
    var recipientType: String? = null
    var contractId: Int? = null
    var contractName: String? = null
    var contractFileName: String? = null
    // One Int holds 32 presence bits, so keys 0 to 31 use mask0 and the remaining three use mask1.
    // Both start with every bit set, meaning nothing has been seen yet.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    // Members may arrive in any order. A key seen twice keeps its last value, its bit having
    // already been cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Each branch reads exactly one value, so when the loop checks hasNext the reader is at
          // the next name or at the closing brace.
          userId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          loyaltyId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          firstName = nullableStringAdapter.fromJson(reader)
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
          accountStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          accountComStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          regStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          isActive = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          remarks = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          cityName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          zip = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          countryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          accountTypeID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          accountNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          acountHolderName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          bankName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          bankAddress = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          bankBranch = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          bankCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          bankCity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          bankCountryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          autoBankCounty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          autoBankPostCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          bsbAbaRoutingNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          bicSwiftCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          ibanNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
        30 -> {
          currencyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000000.inv()
        }
        31 -> {
          recipientType = nullableStringAdapter.fromJson(reader)
          // Bit 31 is the sign bit, and 0x7fffffff is the Int with only that bit clear, the value
          // 0x80000000.inv() would give. In Kotlin 0x80000000 is a Long literal, so the mask is
          // written out directly.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          contractId = nullableIntAdapter.fromJson(reader)
          // From index 32 the bits restart at bit 0 of mask1: ContractId is bit 0, ContractName
          // bit 1 and ContractFileName bit 2.
          mask1 = mask1 and 0x1.inv()
        }
        33 -> {
          contractName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x2.inv()
        }
        34 -> {
          contractFileName = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Runs after skipName because selectName leaves an unmatched name unread. skipValue then
          // drops the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is positioned after this object for whatever reads
    // next, such as the next element of an enclosing array.
    reader.endObject()
    // With every key present, mask0 is 0 and mask1 has bits 0 to 2 cleared, giving 0xfffffff8. A
    // body without Email leaves bit 3 set, so mask0 is 0x00000008 and the else branch runs. A body
    // without ContractFileName leaves mask1 at 0xfffffffc. Either way only the missing fields take
    // their defaults.
    return if (mask0 == 0x00000000.toInt() && mask1 == 0xfffffff8.toInt()) {
      LstCustomerJson(
          userId = userId,
          loyaltyId = loyaltyId,
          firstName = firstName,
          email = email,
          mobile = mobile,
          customerTypeID = customerTypeID,
          accountStatus = accountStatus,
          accountComStatus = accountComStatus,
          regStatus = regStatus,
          isActive = isActive,
          remarks = remarks,
          address1 = address1,
          address2 = address2,
          cityName = cityName,
          zip = zip,
          countryId = countryId,
          accountTypeID = accountTypeID,
          accountNumber = accountNumber,
          acountHolderName = acountHolderName,
          bankName = bankName,
          bankAddress = bankAddress,
          bankBranch = bankBranch,
          bankCode = bankCode,
          bankCity = bankCity,
          bankCountryId = bankCountryId,
          autoBankCounty = autoBankCounty,
          autoBankPostCode = autoBankPostCode,
          bsbAbaRoutingNumber = bsbAbaRoutingNumber,
          bicSwiftCode = bicSwiftCode,
          ibanNumber = ibanNumber,
          currencyId = currencyId,
          recipientType = recipientType,
          contractId = contractId,
          contractName = contractName,
          contractFileName = contractFileName
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<LstCustomerJson> = this.constructorRef ?:
          LstCustomerJson::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored on first use, so the reflective lookup over thirty-eight parameter types runs
          // once per adapter.
          this.constructorRef = it }
      // Arguments must match the parameter list: the thirty-five values in declaration order, then
      // mask0, then mask1, then null for the marker. A wrong argument count or type makes
      // newInstance throw.
      localConstructor.newInstance(
          userId,
          loyaltyId,
          firstName,
          email,
          mobile,
          customerTypeID,
          accountStatus,
          accountComStatus,
          regStatus,
          isActive,
          remarks,
          address1,
          address2,
          cityName,
          zip,
          countryId,
          accountTypeID,
          accountNumber,
          acountHolderName,
          bankName,
          bankAddress,
          bankBranch,
          bankCode,
          bankCity,
          bankCountryId,
          autoBankCounty,
          autoBankPostCode,
          bsbAbaRoutingNumber,
          bicSwiftCode,
          ibanNumber,
          currencyId,
          recipientType,
          contractId,
          contractName,
          contractFileName,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * A null value throws at once. A caller that may hold null wraps this adapter with nullSafe(),
   * which writes JSON null itself.
   */
  override fun toJson(writer: JsonWriter, value_: LstCustomerJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All thirty-five keys are written in options order. With serializeNulls on, every key appears
    // and reading the output back takes the plain-constructor path. With it off, keys whose
    // property is null are dropped, and fromJson fills them through the reflective path with
    // defaults.
    writer.beginObject()
    writer.name("UserId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("LoyaltyId")
    nullableStringAdapter.toJson(writer, value_.loyaltyId)
    writer.name("FirstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("Mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("CustomerTypeID")
    nullableIntAdapter.toJson(writer, value_.customerTypeID)
    writer.name("AccountStatus")
    nullableStringAdapter.toJson(writer, value_.accountStatus)
    writer.name("AccountComStatus")
    nullableIntAdapter.toJson(writer, value_.accountComStatus)
    writer.name("RegStatus")
    nullableIntAdapter.toJson(writer, value_.regStatus)
    writer.name("IsActive")
    nullableIntAdapter.toJson(writer, value_.isActive)
    writer.name("Remarks")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.name("Address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("Address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("CityName")
    nullableStringAdapter.toJson(writer, value_.cityName)
    writer.name("Zip")
    nullableStringAdapter.toJson(writer, value_.zip)
    writer.name("CountryId")
    nullableIntAdapter.toJson(writer, value_.countryId)
    writer.name("AccountTypeID")
    nullableStringAdapter.toJson(writer, value_.accountTypeID)
    writer.name("AccountNumber")
    nullableStringAdapter.toJson(writer, value_.accountNumber)
    writer.name("AcountHolderName")
    nullableStringAdapter.toJson(writer, value_.acountHolderName)
    writer.name("BankName")
    nullableStringAdapter.toJson(writer, value_.bankName)
    writer.name("BankAddress")
    nullableStringAdapter.toJson(writer, value_.bankAddress)
    writer.name("BankBranch")
    nullableStringAdapter.toJson(writer, value_.bankBranch)
    writer.name("BankCode")
    nullableStringAdapter.toJson(writer, value_.bankCode)
    writer.name("BankCity")
    nullableStringAdapter.toJson(writer, value_.bankCity)
    writer.name("BankCountryId")
    nullableIntAdapter.toJson(writer, value_.bankCountryId)
    writer.name("AutoBankCounty")
    nullableStringAdapter.toJson(writer, value_.autoBankCounty)
    writer.name("AutoBankPostCode")
    nullableStringAdapter.toJson(writer, value_.autoBankPostCode)
    writer.name("BsbAbaRoutingNumber")
    nullableStringAdapter.toJson(writer, value_.bsbAbaRoutingNumber)
    writer.name("BicSwiftCode")
    nullableStringAdapter.toJson(writer, value_.bicSwiftCode)
    writer.name("IBANNumber")
    nullableStringAdapter.toJson(writer, value_.ibanNumber)
    writer.name("CurrencyId")
    nullableIntAdapter.toJson(writer, value_.currencyId)
    writer.name("RecipientType")
    nullableStringAdapter.toJson(writer, value_.recipientType)
    writer.name("ContractId")
    nullableIntAdapter.toJson(writer, value_.contractId)
    writer.name("ContractName")
    nullableStringAdapter.toJson(writer, value_.contractName)
    writer.name("ContractFileName")
    nullableStringAdapter.toJson(writer, value_.contractFileName)
    writer.endObject()
  }
}
