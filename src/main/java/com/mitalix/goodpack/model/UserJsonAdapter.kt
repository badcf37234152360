/*
 * Converts between JSON objects and User instances with Moshi, mapping 47 capitalised JSON keys to
 * User's constructor parameters and properties. Reading matches each key against a fixed option
 * table by index, decodes the value with one of two shared nullable adapters, and clears a bit in
 * one of two masks to record that the key was seen. When every key was seen, User's ordinary
 * constructor builds the result; otherwise the masks go to User's defaults-aware constructor,
 * which is looked up by reflection once and cached. Writing emits the same keys in the same order,
 * taking each value from the User.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds only the option table and two adapters built from the Moshi instance at construction, plus
 * the cached constructor, so one instance is reused for every read and write of User.
 */
class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * Index order here is what fromJson relies on: selectName returns the position of a matched
     * key, and each when branch 0 to 46 assumes the key at that position. Inserting or reordering
     * a name shifts every later index and the mask bit tied to it. Matching is exact, so a key
     * spelled "cityname" gets -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "C_MerchantId",
        "CityName", "CommonUserMobile", "CommonUserName", "Country", "CountryCode", "Currency",
        "CustAccountNumber", "CustAccountType", "CustomerGrade", "CustomerTypeID", "DOB", "Email",
        "Encrypted_OTP_PIN", "IsBlacklisted", "IsDormant", "IsGeofenceActive", "IsOnHold",
        "IsUserActive", "LocationCountryID", "LocationId", "LocationName", "LocationType",
        "MemberSince", "MerchantEmailID", "MerchantId", "MerchantMobileNo", "MerchantName",
        "Merchant_logo", "Mobile", "Name", "ParentLocationId", "ParentLocationName", "Password",
        "PinStatus", "Prefix", "Result", "RoleName", "Status", "UserGender", "UserId", "UserImage",
        "UserLastName", "UserName", "UserType", "VerifiedStatus")

    /**
     * Uses the boxed Integer type so JSON null decodes to null instead of failing. One instance
     * serves every Int? field, not just ActionType; that key is only the label passed to Moshi for
     * this lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ActionType")

    /**
     * Decodes any JSON value into plain Java values: strings stay strings, numbers become Double,
     * objects become maps and arrays lists. A numeric CityName of 12 therefore arrives as 12.0.
     * Like the Int adapter, one instance is shared by all Any? fields.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "CityName")

    // Cached synthetic constructor used when some properties fall back to their defaults.
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * Returns a fixed label; 26 is exactly the length of "GeneratedJsonAdapter(User)", so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    /**
     * A missing key and a key holding JSON null both leave the field null here, but only the
     * missing key keeps its mask bit set, which later lets User apply its own default instead of
     * null. A key given twice keeps the last value, because the variable is reassigned and
     * clearing a bit again changes nothing. Input that is not an object fails at beginObject with
     * Moshi's exception before any field is read.
     */
    override fun fromJson(reader: JsonReader): User {
        // Every field starts null so that a key absent from the JSON still has an argument to
        // pass; the mask, not this null, decides whether User's default replaces it.
        var actionType: Int? = null
        var c_MerchantId: Int? = null
        var cityName: Any? = null
        var commonUserMobile: Any? = null
        var commonUserName: Any? = null
        var country: Any? = null
        var countryCode: Any? = null
        var currency: Any? = null
        var custAccountNumber: Any? = null
        var custAccountType: Any? = null
        var customerGrade: Any? = null
        var customerTypeID: Int? = null
        var dOB: Any? = null
        var email: Any? = null
        var encrypted_OTP_PIN: Any? = null
        var isBlacklisted: Int? = null
        var isDormant: Int? = null
        var isGeofenceActive: Int? = null
        var isOnHold: Int? = null
        var isUserActive: Int? = null
        var locationCountryID: Int? = null
        var locationId: Int? = null
        var locationName: Any? = null
        var locationType: Any? = null
        var memberSince: Any? = null
        var merchantEmailID: Any? = null
        var merchantId: Int? = null
        var merchantMobileNo: Any? = null
        var merchantName: Any? = null
        var merchant_logo: Any? = null
        var mobile: Any? = null
        var name: Any? = null
        var parentLocationId: Int? = null
        var parentLocationName: Any? = null
        var password: Any? = null
        var pinStatus: Int? = null
        var prefix: Any? = null
        var result: Int? = null
        var roleName: Any? = null
        var status: Any? = null
        var userGender: Any? = null
        var userId: Int? = null
        var userImage: Any? = null
        var userLastName: Any? = null
        var userName: Any? = null
        var userType: Any? = null
        var verifiedStatus: Int? = null
        // Both masks start with all 32 bits set, meaning every parameter defaults. mask0 tracks
        // keys 0 to 31 as bits 0 to 31; mask1 tracks keys 32 to 46 as bits 0 to 14, and its bits
        // 15 to 31 are never cleared.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        // Loops until the object's closing brace. Key order in the JSON doesn't matter, since each
        // key is dispatched by its option index.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the reader would still be sitting on it
                    // when the loop asks for the next name.
                    reader.skipValue()
                }
                // Every branch follows this pattern: decode with the adapter for the parameter's
                // type, then clear bit n of the mask. For example, key 2 clears 0x4, taking mask0
                // from -1 (0xFFFFFFFF) to 0xFFFFFFFB.
                0 -> {
                    actionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    c_MerchantId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    cityName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    commonUserMobile = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    commonUserName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    country = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    countryCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    currency = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    custAccountNumber = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    custAccountType = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    customerGrade = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    // Although the keys around it are Any?, CustomerTypeID goes through the Int
                    // adapter. A value that isn't a whole number, such as 2.5 or "A1", therefore
                    // makes Moshi throw instead of being kept.
                    customerTypeID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    dOB = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    email = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    encrypted_OTP_PIN = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    isBlacklisted = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    isDormant = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    isGeofenceActive = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    isOnHold = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    isUserActive = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    locationCountryID = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    locationId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    locationName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    locationType = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    memberSince = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    merchantEmailID = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    merchantId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    merchantMobileNo = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    merchantName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    merchant_logo = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    mobile = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    name = nullableAnyAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. 0x80000000 is a Long literal in Kotlin, so toInt()
                    // yields Int.MIN_VALUE, and clearing it is what lets mask0 reach exactly 0.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                // Key 32 starts the second mask at bit 0, because one Int holds only 32 flags; the
                // defaults-aware constructor likewise takes one mask per 32 parameters.
                32 -> {
                    parentLocationId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    parentLocationName = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    password = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    pinStatus = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    prefix = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    result = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    roleName = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    status = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    userGender = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    userImage = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    userLastName = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    userName = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    userType = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    // This is the last key, at bit 14 of mask1. A new key 47 would take 0x8000 and
                    // also change the 0xffff8000 check below.
                    verifiedStatus = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object for any enclosing
        // adapter.
        reader.endObject()
        // True only when all 47 keys were seen: mask0 fully cleared, and mask1 with bits 0 to 14
        // cleared while its unused upper 17 bits stay set, which is 0xFFFF8000. For example, JSON
        // lacking only "Name" leaves mask0 at 0x80000000 (Int.MIN_VALUE), so the else branch runs.
        if (mask0 == 0 && mask1 == 0xffff8000.toInt()) {
            // Direct call with no reflection. JSON nulls pass straight through as nulls, since
            // every argument here is nullable.
            return User(
                actionType = actionType,
                c_MerchantId = c_MerchantId,
                cityName = cityName,
                commonUserMobile = commonUserMobile,
                commonUserName = commonUserName,
                country = country,
                countryCode = countryCode,
                currency = currency,
                custAccountNumber = custAccountNumber,
                custAccountType = custAccountType,
                customerGrade = customerGrade,
                customerTypeID = customerTypeID,
                DOB = dOB,
                email = email,
                encrypted_OTP_PIN = encrypted_OTP_PIN,
                IsBlacklisted = isBlacklisted,
                IsDormant = isDormant,
                IsGeofenceActive = isGeofenceActive,
                IsOnHold = isOnHold,
                IsUserActive = isUserActive,
                locationCountryID = locationCountryID,
                locationId = locationId,
                locationName = locationName,
                locationType = locationType,
                memberSince = memberSince,
                merchantEmailID = merchantEmailID,
                merchantId = merchantId,
                merchantMobileNo = merchantMobileNo,
                merchantName = merchantName,
                merchant_logo = merchant_logo,
                mobile = mobile,
                name = name,
                parentLocationId = parentLocationId,
                parentLocationName = parentLocationName,
                password = password,
                pinStatus = pinStatus,
                prefix = prefix,
                result = result,
                roleName = roleName,
                status = status,
                userGender = userGender,
                userId = userId,
                userImage = userImage,
                userLastName = userLastName,
                userName = userName,
                userType = userType,
                verifiedStatus = verifiedStatus
            )
        } else {
            // Reuses the cached constructor, or looks it up once and stores it. The signature must
            // list User's 47 parameter types in declaration order, with boxed Integer for each
            // Int?, then two plain int masks and the marker type. Any mismatch with User's
            // declaration makes the lookup throw NoSuchMethodException. Two threads may both miss
            // the cache and each look it up, storing an equal constructor.
            val localConstructor: Constructor<User> = this.constructorRef
                ?: User::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java,
                    Any::class.java, Any::class.java, Any::class.java, Any::class.java,
                    Any::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java,
                    Any::class.java, Any::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Any::class.java, Any::class.java, Any::class.java, Any::class.java,
                    Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java,
                    Any::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java,
                    Any::class.java, Int::class.javaObjectType, Any::class.java,
                    Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java,
                    Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java,
                    Any::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the same order as the lookup. A set bit in mask0 or mask1 tells
            // User to ignore the passed null and use its declared default for that parameter. The
            // trailing null fills the marker slot, which only distinguishes this constructor's
            // signature. An exception thrown inside User's initialiser arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                actionType,
                c_MerchantId,
                cityName,
                commonUserMobile,
                commonUserName,
                country,
                countryCode,
                currency,
                custAccountNumber,
                custAccountType,
                customerGrade,
                customerTypeID,
                dOB,
                email,
                encrypted_OTP_PIN,
                isBlacklisted,
                isDormant,
                isGeofenceActive,
                isOnHold,
                isUserActive,
                locationCountryID,
                locationId,
                locationName,
                locationType,
                memberSince,
                merchantEmailID,
                merchantId,
                merchantMobileNo,
                merchantName,
                merchant_logo,
                mobile,
                name,
                parentLocationId,
                parentLocationName,
                password,
                pinStatus,
                prefix,
                result,
                roleName,
                status,
                userGender,
                userId,
                userImage,
                userLastName,
                userName,
                userType,
                verifiedStatus,
                mask0,
                mask1,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes a User as one JSON object with all 47 keys in option-table order, delegating each
     * value to the shared adapters. For null properties Moshi's writer drops both the name and the
     * null unless serializeNulls is enabled, so a User whose fields are all null writes {} by
     * default.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // Rejects null instead of writing JSON null; callers that need null handled wrap this
        // adapter with nullSafe(), which deals with it before reaching here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key must match its option-table spelling exactly so this output reads back through
        // fromJson. The property name can differ in case, as with C_MerchantId coming from
        // c_MerchantId.
        writer.name("ActionType")
        nullableIntAdapter.toJson(writer, value_.actionType)
        writer.name("C_MerchantId")
        nullableIntAdapter.toJson(writer, value_.c_MerchantId)
        writer.name("CityName")
        // For Any values Moshi picks an adapter by each value's runtime class. A Double read
        // earlier writes back as 12.0, so a round trip can turn 12 into 12.0.
        nullableAnyAdapter.toJson(writer, value_.cityName)
        writer.name("CommonUserMobile")
        nullableAnyAdapter.toJson(writer, value_.commonUserMobile)
        writer.name("CommonUserName")
        nullableAnyAdapter.toJson(writer, value_.commonUserName)
        writer.name("Country")
        nullableAnyAdapter.toJson(writer, value_.country)
        writer.name("CountryCode")
        nullableAnyAdapter.toJson(writer, value_.countryCode)
        writer.name("Currency")
        nullableAnyAdapter.toJson(writer, value_.currency)
        writer.name("CustAccountNumber")
        nullableAnyAdapter.toJson(writer, value_.custAccountNumber)
        writer.name("CustAccountType")
        nullableAnyAdapter.toJson(writer, value_.custAccountType)
        writer.name("CustomerGrade")
        nullableAnyAdapter.toJson(writer, value_.customerGrade)
        writer.name("CustomerTypeID")
        nullableIntAdapter.toJson(writer, value_.customerTypeID)
        writer.name("DOB")
        // User exposes DOB and the five Is flags below with capitalised property names, while
        // fromJson stores them in the locals dOB, isBlacklisted and so on; both sides map to the
        // same keys.
        nullableAnyAdapter.toJson(writer, value_.DOB)
        writer.name("Email")
        nullableAnyAdapter.toJson(writer, value_.email)
        writer.name("Encrypted_OTP_PIN")
        nullableAnyAdapter.toJson(writer, value_.encrypted_OTP_PIN)
        writer.name("IsBlacklisted")
        nullableIntAdapter.toJson(writer, value_.IsBlacklisted)
        writer.name("IsDormant")
        nullableIntAdapter.toJson(writer, value_.IsDormant)
        writer.name("IsGeofenceActive")
        nullableIntAdapter.toJson(writer, value_.IsGeofenceActive)
        writer.name("IsOnHold")
        nullableIntAdapter.toJson(writer, value_.IsOnHold)
        writer.name("IsUserActive")
        nullableIntAdapter.toJson(writer, value_.IsUserActive)
        writer.name("LocationCountryID")
        nullableIntAdapter.toJson(writer, value_.locationCountryID)
        writer.name("LocationId")
        nullableIntAdapter.toJson(writer, value_.locationId)
        writer.name("LocationName")
        nullableAnyAdapter.toJson(writer, value_.locationName)
        writer.name("LocationType")
        nullableAnyAdapter.toJson(writer, value_.locationType)
        writer.name("MemberSince")
        nullableAnyAdapter.toJson(writer, value_.memberSince)
        writer.name("MerchantEmailID")
        nullableAnyAdapter.toJson(writer, value_.merchantEmailID)
        writer.name("MerchantId")
        nullableIntAdapter.toJson(writer, value_.merchantId)
        writer.name("MerchantMobileNo")
        nullableAnyAdapter.toJson(writer, value_.merchantMobileNo)
        writer.name("MerchantName")
        nullableAnyAdapter.toJson(writer, value_.merchantName)
        writer.name("Merchant_logo")
        nullableAnyAdapter.toJson(writer, value_.merchant_logo)
        writer.name("Mobile")
        nullableAnyAdapter.toJson(writer, value_.mobile)
        writer.name("Name")
        nullableAnyAdapter.toJson(writer, value_.name)
        writer.name("ParentLocationId")
        nullableIntAdapter.toJson(writer, value_.parentLocationId)
        writer.name("ParentLocationName")
        nullableAnyAdapter.toJson(writer, value_.parentLocationName)
        writer.name("Password")
        nullableAnyAdapter.toJson(writer, value_.password)
        writer.name("PinStatus")
        nullableIntAdapter.toJson(writer, value_.pinStatus)
        writer.name("Prefix")
        nullableAnyAdapter.toJson(writer, value_.prefix)
        writer.name("Result")
        nullableIntAdapter.toJson(writer, value_.result)
        writer.name("RoleName")
        nullableAnyAdapter.toJson(writer, value_.roleName)
        writer.name("Status")
        nullableAnyAdapter.toJson(writer, value_.status)
        writer.name("UserGender")
        nullableAnyAdapter.toJson(writer, value_.userGender)
        writer.name("UserId")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("UserImage")
        nullableAnyAdapter.toJson(writer, value_.userImage)
        writer.name("UserLastName")
        nullableAnyAdapter.toJson(writer, value_.userLastName)
        writer.name("UserName")
        nullableAnyAdapter.toJson(writer, value_.userName)
        writer.name("UserType")
        nullableAnyAdapter.toJson(writer, value_.userType)
        writer.name("VerifiedStatus")
        // Last key, matching option index 46. Adding a key means updating the option table, the
        // fromJson branch and its mask bit, both constructor argument lists and this list
        // together.
        nullableIntAdapter.toJson(writer, value_.verifiedStatus)
        writer.endObject()
    }
}
