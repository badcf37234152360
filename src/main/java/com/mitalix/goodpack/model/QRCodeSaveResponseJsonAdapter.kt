/*
 * Converts QRCodeSaveResponse to and from a JSON object with 19 named keys, each mapped to one
 * nullable property. When reading, fromJson collects each known key through one of four shared
 * Moshi adapters and clears that key's bit in an Int mask. Unknown keys are skipped. If every key
 * arrived, the primary constructor is called directly. Otherwise Kotlin's default-argument
 * constructor is looked up once, cached in constructorRef, and called so the missing properties
 * take their declared defaults. toJson writes all 19 keys in the same fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QRCodeSaveResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QRCodeSaveResponse>() {
    /**
     * The position of each name here is the index selectName returns, and it is also the bit
     * number used in fromJson's mask. For example, "City" is index 4, which maps to bit 0x0010.
     * Adding or reordering a key means changing the names, the when branches, the bit constants
     * and the all-received constant together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType",
            "ActorId", "ActorRole", "Address", "City", "CodeStatus", "Country", "IsActive",
            "IsNotional", "IsScanedSource", "Latitude", "Longitude", "LoyaltyID", "PinCode",
            "QRCode", "Remarks", "SourceType", "State", "Status")

    /**
     * Shared by the six Int properties. The boxed Integer type (javaObjectType) lets a JSON null
     * read as null instead of failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ActionType")

    /**
     * Shared by the six Any? properties. Moshi's Object adapter turns the value into a Map, List,
     * String, Double, Boolean or null, depending on the JSON token.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "ActorRole")

    /**
     * Used only for IsActive, as a boxed Boolean so that JSON null is accepted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsActive")

    /**
     * Shared by the six String? properties: Latitude, Longitude, LoyaltyID, QRCode, Remarks and
     * Status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "Latitude")

    @Volatile
    private var constructorRef: Constructor<QRCodeSaveResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("QRCodeSaveResponse").append(')')
    }

    /**
     * Reads one JSON object and builds the result from the values it finds. Each key that appears,
     * even with a null value, overrides the constructor default for its property. Each absent key
     * leaves its bit set so the default is kept.
     */
    override fun fromJson(reader: JsonReader): QRCodeSaveResponse {
        reader.beginObject()
        // All 32 bits start set, meaning "not received". Bits 0 to 18 are cleared as keys arrive,
        // and bits 19 and up stay set.
        var mask = -1
        var ActionType: Int? = null
        var ActorId: Int? = null
        var ActorRole: Any? = null
        var Address: Any? = null
        var City: Any? = null
        var CodeStatus: Int? = null
        var Country: Any? = null
        var IsActive: Boolean? = null
        var IsNotional: Int? = null
        var IsScanedSource: Int? = null
        var Latitude: String? = null
        var Longitude: String? = null
        var LoyaltyID: String? = null
        var PinCode: Any? = null
        var QRCode: String? = null
        var Remarks: String? = null
        var SourceType: Int? = null
        var State: Any? = null
        var Status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options returns -1. Both its name and its whole value,
                    // including nested objects or arrays, are consumed so the loop can move on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key is read again and the later value wins. Clearing the bit a
                    // second time has no effect.
                    ActionType = nullableIntAdapter.fromJson(reader)
                    // 0x0001.inv() has every bit set except bit 0. ANDing with it marks ActionType
                    // as received while leaving the other flags as they were.
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    ActorId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    ActorRole = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    Address = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    City = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    CodeStatus = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    Country = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x0040.inv()
                }
                7 -> {
                    IsActive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0080.inv()
                }
                8 -> {
                    IsNotional = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0100.inv()
                }
                9 -> {
                    IsScanedSource = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0200.inv()
                }
                10 -> {
                    Latitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0400.inv()
                }
                11 -> {
                    Longitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0800.inv()
                }
                12 -> {
                    LoyaltyID = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    PinCode = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    QRCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    Remarks = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> {
                    SourceType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }
                17 -> {
                    State = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    Status = nullableStringAdapter.fromJson(reader)
                    // Status is the last key, at bit 18 (0x40000), so 19 bits in all are used.
                    mask = mask and 0x40000.inv()
                }
            }
        }
        // Fails if the reader is not at the end of the current object. This keeps a malformed
        // stream from being accepted.
        reader.endObject()
        // 0xfff80000 is the inverse of 0x7FFFF, the 19 low bits. The mask equals it only when
        // every key was seen at least once. For example, an object missing only "Remarks" leaves
        // bit 15 set, giving 0xfff88000, so the reflective path is taken.
        if (mask == 0xfff80000.toInt()) {
            // All parameters received.
            return QRCodeSaveResponse(
                ActionType = ActionType,
                ActorId = ActorId,
                ActorRole = ActorRole,
                Address = Address,
                City = City,
                CodeStatus = CodeStatus,
                Country = Country,
                IsActive = IsActive,
                IsNotional = IsNotional,
                IsScanedSource = IsScanedSource,
                Latitude = Latitude,
                Longitude = Longitude,
                LoyaltyID = LoyaltyID,
                PinCode = PinCode,
                QRCode = QRCode,
                Remarks = Remarks,
                SourceType = SourceType,
                State = State,
                Status = Status
            )
        } else {
            // Reflectively invoke the synthetic constructor.
            val localConstructor: Constructor<QRCodeSaveResponse> = constructorRef ?:
                    QRCodeSaveResponse::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                            java.lang.Integer::class.java, java.lang.Object::class.java,
                            java.lang.Object::class.java, java.lang.Object::class.java,
                            java.lang.Integer::class.java, java.lang.Object::class.java,
                            java.lang.Boolean::class.java, java.lang.Integer::class.java,
                            java.lang.Integer::class.java, String::class.java, String::class.java,
                            String::class.java, java.lang.Object::class.java, String::class.java,
                            String::class.java, java.lang.Integer::class.java,
                            java.lang.Object::class.java, String::class.java,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Storing the constructor means getDeclaredConstructor runs only on the
                        // first incomplete object. The parameter types above must match the
                        // class's property types in order, followed by the Int mask and the marker
                        // type, or the lookup throws NoSuchMethodException.
                        constructorRef = it
                    }
            // Values are passed in constructor order. In the mask, a set bit tells the constructor
            // to ignore the passed value and use the declared default for that parameter. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                 ActionType,
                 ActorId,
                 ActorRole,
                 Address,
                 City,
                 CodeStatus,
                 Country,
                 IsActive,
                 IsNotional,
                 IsScanedSource,
                 Latitude,
                 Longitude,
                 LoyaltyID,
                 PinCode,
                 QRCode,
                 Remarks,
                 SourceType,
                 State,
                 Status,
                mask,
                null
            )
        }
    }

    /**
     * Writes all 19 keys in the same order as options, whatever the property values are.
     */
    override fun toJson(writer: JsonWriter, value_: QRCodeSaveResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected here. Callers that need a JSON null must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties go through the same adapters. Whether a name with a null value is
        // actually written depends on the writer's serializeNulls setting.
        writer.name("ActionType")
        nullableIntAdapter.toJson(writer, value_.ActionType)
        writer.name("ActorId")
        nullableIntAdapter.toJson(writer, value_.ActorId)
        writer.name("ActorRole")
        nullableAnyAdapter.toJson(writer, value_.ActorRole)
        writer.name("Address")
        nullableAnyAdapter.toJson(writer, value_.Address)
        writer.name("City")
        nullableAnyAdapter.toJson(writer, value_.City)
        writer.name("CodeStatus")
        nullableIntAdapter.toJson(writer, value_.CodeStatus)
        writer.name("Country")
        nullableAnyAdapter.toJson(writer, value_.Country)
        writer.name("IsActive")
        nullableBooleanAdapter.toJson(writer, value_.IsActive)
        writer.name("IsNotional")
        nullableIntAdapter.toJson(writer, value_.IsNotional)
        writer.name("IsScanedSource")
        nullableIntAdapter.toJson(writer, value_.IsScanedSource)
        writer.name("Latitude")
        nullableStringAdapter.toJson(writer, value_.Latitude)
        writer.name("Longitude")
        nullableStringAdapter.toJson(writer, value_.Longitude)
        writer.name("LoyaltyID")
        nullableStringAdapter.toJson(writer, value_.LoyaltyID)
        writer.name("PinCode")
        nullableAnyAdapter.toJson(writer, value_.PinCode)
        writer.name("QRCode")
        nullableStringAdapter.toJson(writer, value_.QRCode)
        writer.name("Remarks")
        nullableStringAdapter.toJson(writer, value_.Remarks)
        writer.name("SourceType")
        nullableIntAdapter.toJson(writer, value_.SourceType)
        writer.name("State")
        nullableAnyAdapter.toJson(writer, value_.State)
        writer.name("Status")
        nullableStringAdapter.toJson(writer, value_.Status)
        writer.endObject()
    }
}
