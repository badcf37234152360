/*
 * Converts SaveCustomerRequest to and from JSON objects for Moshi. fromJson matches names in any
 * order against the options table, reads each value with a shared per-type adapter, and records in
 * a bit mask which properties appeared. The mask then chooses between the primary constructor and
 * a reflected defaults constructor that is looked up once and cached in constructorRef. toJson
 * writes all eleven names in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveCustomerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveCustomerRequest>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches in fromJson: CustomerType is 0 and objSaveCustomerDetailsOpenIdRequest is 10. A new
     * field needs a name here, a branch, a mask bit and a constructor parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CustomerType", "DeviceId",
        "EmailId", "LoyaltyId", "Name", "SourceDevice", "UserId", "UserIp", "RegStatus", "IsActive",
        "objSaveCustomerDetailsOpenIdRequest")

    /**
     * This one adapter serves all nine String properties, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "CustomerType")

    /**
     * The boxed Integer class lets a JSON null be read and written as a null UserId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "UserId")

    private val nullableObjSaveCustomerDetailsOpenIdRequestAdapter: JsonAdapter<ObjSaveCustomerDetailsOpenIdRequest?>
            = moshi.adapter(ObjSaveCustomerDetailsOpenIdRequest::class.java, emptySet(),
        "objSaveCustomerDetailsOpenIdRequest")

    @Volatile
    private var constructorRef: Constructor<SaveCustomerRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SaveCustomerRequest)"

    /**
     * Every local starts as null, the same as the data class defaults, so a missing key and an
     * explicit null end with the same value.
     */
    override fun fromJson(reader: JsonReader): SaveCustomerRequest {
        var customerType: String? = null
        var deviceId: String? = null
        var emailId: String? = null
        var loyaltyId: String? = null
        var name: String? = null
        var sourceDevice: String? = null
        var userId: Int? = null
        var userIp: String? = null
        var regStatus: String? = null
        var isActive: String? = null
        var objSaveCustomerDetailsOpenIdRequest: ObjSaveCustomerDetailsOpenIdRequest? = null
        // Bit i stays set until the name at options index i is read; -1 starts with all 32 bits
        // set.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, so extra fields
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    customerType = nullableStringAdapter.fromJson(reader)
                    // An explicit null still clears the bit because the key was present; a
                    // duplicate key overwrites the earlier value and clears the same bit again.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    emailId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    loyaltyId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                5 -> {
                    sourceDevice = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                6 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                7 -> {
                    userIp = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> {
                    regStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                9 -> {
                    isActive = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                10 -> {
                    objSaveCustomerDetailsOpenIdRequest =
                            nullableObjSaveCustomerDetailsOpenIdRequestAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has bits 0 to 10 clear, meaning all eleven keys appeared. Example: JSON
        // holding only CustomerType and UserId leaves mask1 at 0xffffffbe, so the else branch
        // runs.
        return if (mask1 == 0xfffff800.toInt()) {
            SaveCustomerRequest(
                CustomerType = customerType,
                DeviceId = deviceId,
                EmailId = emailId,
                LoyaltyId = loyaltyId,
                Name = name,
                SourceDevice = sourceDevice,
                UserId = userId,
                UserIp = userIp,
                RegStatus = regStatus,
                IsActive = isActive,
                objSaveCustomerDetailsOpenIdRequest = objSaveCustomerDetailsOpenIdRequest
            )
        } else {
            // Some properties were absent: use the synthetic defaults constructor with the mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: SaveCustomerRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, ObjSaveCustomerDetailsOpenIdRequest::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The defaults constructor takes the eleven values, then the mask, where a set bit
            // makes it use that parameter's default, then a null marker.
            localConstructor.newInstance(customerType, deviceId, emailId, loyaltyId, name, sourceDevice, userId,
                userIp, regStatus, isActive, objSaveCustomerDetailsOpenIdRequest, mask1, null)
        }
    }

    /**
     * Null property values are still passed to the adapters; whether they appear as JSON null
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SaveCustomerRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomerType")
        nullableStringAdapter.toJson(writer, value_.CustomerType)
        writer.name("DeviceId")
        nullableStringAdapter.toJson(writer, value_.DeviceId)
        writer.name("EmailId")
        nullableStringAdapter.toJson(writer, value_.EmailId)
        writer.name("LoyaltyId")
        nullableStringAdapter.toJson(writer, value_.LoyaltyId)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.Name)
        writer.name("SourceDevice")
        nullableStringAdapter.toJson(writer, value_.SourceDevice)
        writer.name("UserId")
        nullableIntAdapter.toJson(writer, value_.UserId)
        writer.name("UserIp")
        nullableStringAdapter.toJson(writer, value_.UserIp)
        writer.name("RegStatus")
        nullableStringAdapter.toJson(writer, value_.RegStatus)
        writer.name("IsActive")
        nullableStringAdapter.toJson(writer, value_.IsActive)
        writer.name("objSaveCustomerDetailsOpenIdRequest")
        nullableObjSaveCustomerDetailsOpenIdRequestAdapter.toJson(writer,
                value_.objSaveCustomerDetailsOpenIdRequest)
        writer.endObject()
    }
}
