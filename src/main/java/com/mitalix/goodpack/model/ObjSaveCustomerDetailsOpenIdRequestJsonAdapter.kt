/*
 * Converts ObjSaveCustomerDetailsOpenIdRequest to and from a JSON object with 33 named keys, using
 * Moshi. Reading matches each key by its position in a fixed name table. It decodes the value with
 * one shared nullable String or Int adapter and clears one bit per key seen, across two Int masks.
 * When every key was present, the object is built with its normal constructor; otherwise the masks
 * go to the Kotlin default-argument constructor, found by reflection and cached, so absent keys
 * take the class defaults. Writing emits all 33 keys in the same fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Built once per Moshi instance, from which it takes the two value adapters it reuses for every
 * read and write.
 */
class ObjSaveCustomerDetailsOpenIdRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ObjSaveCustomerDetailsOpenIdRequest>() {
    /**
     * The position of each name here is the number selectName returns, and fromJson ties both its
     * when branch and its mask bit to that position. Inserting or reordering a name would
     * therefore shift every later branch and bit, so a name can only be appended together with a
     * matching branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AbaBsbRoutingNumber",
        "AccountStatus", "AccountTypeID", "Address1", "Address2", "BICSWIFTCode",
        "BankAccountNumber", "BankAddress", "BankPostCode", "BankCountry", "BankName",
        "BankStatement", "BeneficiaryName", "BranchName", "BranchCode", "City", "CompanyLegalName",
        "CountryName", "Currency", "IBANNumber", "MobilePhoneNumber", "OfficialBankletter",
        "PanTan", "PostalCode", "TelephoneNumber", "TermsAndConditionsId", "IsBankNewImg",
        "IsOtherNewImg", "AutoCountryCode", "BankCity", "ReciepientType","BankPostalCode","BankCode"
    )

    /**
     * One String adapter serves every text field; the last argument is only the property name
     * Moshi reports in errors. Moshi's built-in String adapter reads JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "AbaBsbRoutingNumber"
    )

    /**
     * Asking for the boxed Integer type gives an adapter that reads JSON null as null, where a
     * primitive int adapter would throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "IsBankNewImg")

    @Volatile
    private var constructorRef: Constructor<ObjSaveCustomerDetailsOpenIdRequest>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ObjSaveCustomerDetailsOpenIdRequest {
        // Every field starts null, so an absent key leaves null here; on the reflective path that
        // null is ignored because the field's mask bit is still set.
        var abaBsbRoutingNumber: String? = null
        var accountStatus: String? = null
        var accountTypeID: String? = null
        var address1: String? = null
        var address2: String? = null
        var bicswiftCode: String? = null
        var bankAccountNumber: String? = null
        var bankAddress: String? = null
        var bankPostCode: String? = null
        var bankCountry: String? = null
        var bankName: String? = null
        var bankStatement: String? = null
        var beneficiaryName: String? = null
        var branchName: String? = null
        var branchCode: String? = null
        var city: String? = null
        var companyLegalName: String? = null
        var countryName: String? = null
        var currency: String? = null
        var ibanNumber: String? = null
        var mobilePhoneNumber: String? = null
        var officialBankletter: String? = null
        var panTan: String? = null
        var postalCode: String? = null
        var telephoneNumber: String? = null
        var termsAndConditionsId: String? = null
        var isBankNewImg: Int? = null
        var isOtherNewImg: Int? = null
        var autoCountryCode: String? = null
        var bankCity: String? = null
        var receientType: String? = null
        var bankPostalCode: String? = null
        var bankCode: String? = null
        // Both masks start with all 32 bits set, and a set bit means the key was not seen, so the
        // default is used. mask0 covers fields 0 to 31; mask1 uses only bit 0, for BankCode,
        // because 33 fields do not fit in one Int.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matching index into options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, nested objects included; if the reader has
                    // failOnUnknown set, skipValue throws instead.
                    reader.skipValue()
                }
                // The bit cleared is 1 shl the key's index, so index 0 clears 0x1 and index 9
                // clears 0x200. The bit is cleared even when the value is JSON null, so an
                // explicit null is passed on rather than replaced by the default. A repeated key
                // overwrites the earlier value and clears the same bit again.
                0 -> {
                    abaBsbRoutingNumber = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    accountStatus = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    accountTypeID = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    address1 = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    address2 = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    bicswiftCode = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    bankAccountNumber = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    bankAddress = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    bankPostCode = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    bankCountry = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                // The .also form clears the bit after the value is read, which has the same effect
                // as the block form used elsewhere.
                10 -> bankName = nullableStringAdapter?.fromJson(reader)
                    .also { mask0 = mask0 and 0x400.inv() }
                11 -> bankStatement = nullableStringAdapter?.fromJson(reader)
                    .also { mask0 = mask0 and 0x800.inv() }
                12 -> beneficiaryName = nullableStringAdapter?.fromJson(reader)
                    .also { mask0 = mask0 and 0x1000.inv() }
                13 -> branchName = nullableStringAdapter?.fromJson(reader)
                    .also { mask0 = mask0 and 0x2000.inv() }
                14 -> branchCode = nullableStringAdapter?.fromJson(reader)
                    .also { mask0 = mask0 and 0x4000.inv() }
                15 -> {
                    city = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    companyLegalName = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    countryName = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    currency = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    ibanNumber = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    mobilePhoneNumber = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    officialBankletter = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    panTan = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    postalCode = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    telephoneNumber = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    termsAndConditionsId = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    // A value the Int adapter cannot read as an integer makes it throw, and that
                    // exception leaves fromJson before any object is built.
                    isBankNewImg = nullableIntAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    isOtherNewImg = nullableIntAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    autoCountryCode = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    bankCity = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    receientType = nullableStringAdapter?.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    bankPostalCode = nullableStringAdapter?.fromJson(reader)
                    // 0x80000000 does not fit in an Int, so Kotlin types it as a Long; toInt()
                    // turns it into Int.MIN_VALUE, the sign bit. Once all 32 keys have been seen,
                    // mask0 is therefore exactly 0.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    bankCode = nullableStringAdapter?.fromJson(reader)
                    // BankCode is the 33rd field, so its bit is bit 0 of mask1; clearing it makes
                    // mask1 equal to -2 (all bits set except the lowest).
                    mask1 = mask1 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Takes the plain constructor only when every argument is explicit: mask0 == 0 means the
        // first 32 keys were seen, and mask1 == -2 means BankCode was seen. For example, JSON
        // holding only "City" leaves mask0 = 0xFFFF7FFF (-32769), so this test fails and the
        // reflective path runs.
        if (mask0 == 0 && mask1 == -2) {

            return ObjSaveCustomerDetailsOpenIdRequest(
                AbaBsbRoutingNumber = abaBsbRoutingNumber,
                AccountStatus = accountStatus,
                AccountTypeID = accountTypeID,
                Address1 = address1,
                Address2 = address2,
                BICSWIFTCode = bicswiftCode,
                BankAccountNumber = bankAccountNumber,
                BankAddress = bankAddress,
                BankPostCode = bankPostCode,
                BankCountry = bankCountry,
                BankName = bankName,
                BankStatement = bankStatement,
                BeneficiaryName = beneficiaryName,
                BranchName = branchName,
                BranchCode = branchCode,
                City = city,
                CompanyLegalName = companyLegalName,
                CountryName = countryName,
                Currency = currency,
                IBANNumber = ibanNumber,
                MobilePhoneNumber = mobilePhoneNumber,
                OfficialBankletter = officialBankletter,
                PanTan = panTan,
                PostalCode = postalCode,
                TelephoneNumber = telephoneNumber,
                TermsAndConditionsId = termsAndConditionsId,
                IsBankNewImg = isBankNewImg,
                IsOtherNewImg = isOtherNewImg,
                AutoCountryCode = autoCountryCode,
                BankCity = bankCity,
                ReciepientType = receientType,
                BankPostalCode = bankPostalCode,
                BankCode = bankCode
            )
        }
        // Reads the volatile cache once into a local, so the rest of the method uses one
        // consistent reference.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The signature is the 33 property types in declaration order, then two primitive int
            // masks and the DefaultConstructorMarker, which is Kotlin's layout for a constructor
            // with default arguments. If the class's properties change in count, order or type,
            // this lookup throws NoSuchMethodException.
            localConstructor = ObjSaveCustomerDetailsOpenIdRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Stores the constructor so later partial objects skip the reflective lookup.
                constructorRef = it
            }
        }
        // Each bit still set in mask0 or mask1 makes the constructor ignore the matching argument
        // and use its default. The trailing null fills the marker slot, and an exception thrown
        // inside the constructor reaches the caller wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            abaBsbRoutingNumber, accountStatus, accountTypeID, address1, address2,
            bicswiftCode, bankAccountNumber, bankAddress, bankPostCode, bankCountry, bankName,
            bankStatement, beneficiaryName, branchName, branchCode, city, companyLegalName,
            countryName, currency, ibanNumber, mobilePhoneNumber, officialBankletter,
            panTan, postalCode, telephoneNumber, termsAndConditionsId, isBankNewImg, isOtherNewImg,
            autoCountryCode, bankCity, receientType,bankPostalCode,bankCode,mask0, mask1, null
        )
    }

    /**
     * Writes a JSON object from the object's properties, using the same two adapters as fromJson.
     */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: ObjSaveCustomerDetailsOpenIdRequest?
    ) {
        // A null object is rejected here; wrapping this adapter with nullSafe() makes a null
        // object write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options. For a null property the nullable
        // adapter writes a JSON null, and when the writer's serializeNulls is off, Moshi drops
        // that key as well.
        writer.beginObject()
        writer.name("AbaBsbRoutingNumber")
        nullableStringAdapter?.toJson(writer, value_.AbaBsbRoutingNumber)
        writer.name("AccountStatus")
        nullableStringAdapter?.toJson(writer, value_.AccountStatus)
        writer.name("AccountTypeID")
        nullableStringAdapter?.toJson(writer, value_.AccountTypeID)
        writer.name("Address1")
        nullableStringAdapter?.toJson(writer, value_.Address1)
        writer.name("Address2")
        nullableStringAdapter?.toJson(writer, value_.Address2)
        writer.name("BICSWIFTCode")
        nullableStringAdapter?.toJson(writer, value_.BICSWIFTCode)
        writer.name("BankAccountNumber")
        nullableStringAdapter?.toJson(writer, value_.BankAccountNumber)
        writer.name("BankAddress")
        nullableStringAdapter?.toJson(writer, value_.BankAddress)
        writer.name("BankPostCode")
        nullableStringAdapter?.toJson(writer, value_.BankPostCode)
        writer.name("BankCountry")
        nullableStringAdapter?.toJson(writer, value_.BankCountry)
        writer.name("BankName")
        nullableStringAdapter?.toJson(writer, value_.BankName)
        writer.name("BankStatement")
        nullableStringAdapter?.toJson(writer, value_.BankStatement)
        writer.name("BeneficiaryName")
        nullableStringAdapter?.toJson(writer, value_.BeneficiaryName)
        writer.name("BranchName")
        nullableStringAdapter?.toJson(writer, value_.BranchName)
        writer.name("BranchCode")
        nullableStringAdapter?.toJson(writer, value_.BranchCode)
        writer.name("City")
        nullableStringAdapter?.toJson(writer, value_.City)
        writer.name("CompanyLegalName")
        nullableStringAdapter?.toJson(writer, value_.CompanyLegalName)
        writer.name("CountryName")
        nullableStringAdapter?.toJson(writer, value_.CountryName)
        writer.name("Currency")
        nullableStringAdapter?.toJson(writer, value_.Currency)
        writer.name("IBANNumber")
        nullableStringAdapter?.toJson(writer, value_.IBANNumber)
        writer.name("MobilePhoneNumber")
        nullableStringAdapter?.toJson(writer, value_.MobilePhoneNumber)
        writer.name("OfficialBankletter")
        nullableStringAdapter?.toJson(writer, value_.OfficialBankletter)
        writer.name("PanTan")
        nullableStringAdapter?.toJson(writer, value_.PanTan)
        writer.name("PostalCode")
        nullableStringAdapter?.toJson(writer, value_.PostalCode)
        writer.name("TelephoneNumber")
        nullableStringAdapter?.toJson(writer, value_.TelephoneNumber)
        writer.name("TermsAndConditionsId")
        nullableStringAdapter?.toJson(writer, value_.TermsAndConditionsId)
        writer.name("IsBankNewImg")
        nullableIntAdapter?.toJson(writer, value_.IsBankNewImg)
        writer.name("IsOtherNewImg")
        nullableIntAdapter?.toJson(writer, value_.IsOtherNewImg)
        writer.name("AutoCountryCode")
        nullableStringAdapter?.toJson(writer, value_.AutoCountryCode)
        writer.name("BankCity")
        nullableStringAdapter?.toJson(writer, value_.BankCity)
        writer.name("ReciepientType")
        nullableStringAdapter?.toJson(writer, value_.ReciepientType)

        // BankPostalCode is a separate key from BankPostCode, written earlier, and both are always
        // emitted.
        writer.name("BankPostalCode")
        nullableStringAdapter?.toJson(writer, value_.BankPostalCode)

        writer.name("BankCode")
        nullableStringAdapter?.toJson(writer, value_.BankCode)

        // Closes the object opened at the start of toJson; every beginObject needs a matching
        // endObject.
        writer.endObject()
    }

    /**
     * Gives a fixed label naming the target type, shown whenever the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ObjSaveCustomerDetailsOpenIdRequest)"
    }
}
