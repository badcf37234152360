/*
 * Converts AddNewOperatorRequest to and from JSON objects with Moshi, using one shared String
 * adapter for all seven fields. fromJson matches keys by their position in options and records
 * which keys appeared in a bitmask. It builds the object directly when all keys appeared, and
 * through the reflective defaults constructor otherwise. That constructor is looked up once and
 * cached in constructorRef. toJson writes every field in a fixed order and rejects a null object.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddNewOperatorRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddNewOperatorRequest>() {
    /**
     * Volatile so a constructor looked up on one thread is seen by others; two threads racing may
     * each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<AddNewOperatorRequest>? = null

    /**
     * The index of each name here is what selectName returns, so the when branches and the mask
     * bits follow this order.
     */
    private val options = 
        JsonReader.Options.of("ActorId", "MobileNumber", "FirstName", "Password",
            "CustomerTypeId", "ActionType", "Domain")
    /**
     * A single nullable String adapter is reused for all seven fields, so a JSON null yields a
     * null property.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), 
        "ActorId")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AddNewOperatorRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): AddNewOperatorRequest {
        var ActorId: String? = null
        var MobileNumber: String? = null
        var FirstName: String? = null
        var Password: String? = null
        var CustomerTypeId: String? = null
        var ActionType: String? = null
        var Domain: String? = null
        // Each bit cleared marks a field that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not listed in options gives -1 and leaves its name unconsumed, so the name and
            // its value are skipped and unknown keys are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    ActorId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, because the key counts as
                    // present.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    MobileNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    FirstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    Password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    CustomerTypeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    ActionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    Domain = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0..6 are all clear only when all seven keys appeared: -1 and not 0x7F is -128. For
        // example, {"ActorId":"a"} alone gives -2 and falls through.
        if (mask0 == -128) {
            return AddNewOperatorRequest(
                ActorId = ActorId,
                MobileNumber = MobileNumber,
                FirstName = FirstName,
                Password = Password,
                CustomerTypeId = CustomerTypeId,
                ActionType = ActionType,
                Domain = Domain,
            )
        }
        // Some fields were absent: use the defaults constructor so they get their default values
        val localConstructor: Constructor<AddNewOperatorRequest> = this.constructorRef
            ?: AddNewOperatorRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // mask0 is passed as the defaults bitmask, where a still-set bit tells the constructor to
        // use that parameter's default, here null; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            ActorId,
            MobileNumber,
            FirstName,
            Password,
            CustomerTypeId,
            ActionType,
            Domain,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AddNewOperatorRequest?) {
        if (value_ == null) {
            // Wrapping this adapter with nullSafe() writes JSON null instead of throwing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written even when null; whether the null ones appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value_.ActorId)
        writer.name("MobileNumber")
        nullableStringAdapter.toJson(writer, value_.MobileNumber)
        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value_.FirstName)
        writer.name("Password")
        nullableStringAdapter.toJson(writer, value_.Password)
        writer.name("CustomerTypeId")
        nullableStringAdapter.toJson(writer, value_.CustomerTypeId)
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value_.ActionType)
        writer.name("Domain")
        nullableStringAdapter.toJson(writer, value_.Domain)
        writer.endObject()
    }
}
