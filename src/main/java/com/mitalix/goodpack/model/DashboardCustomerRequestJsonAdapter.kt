/*
 * Maps DashboardCustomerRequest to and from a JSON object with four optional string keys, all
 * handled by one shared nullable String adapter. fromJson records each key it sees by clearing
 * that key's bit in mask0. It then builds the object directly when all four keys were present, or
 * otherwise through a cached reflected default-arguments constructor, so absent keys get the class
 * defaults. toJson writes the four keys in the same fixed order as the options list.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardCustomerRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardCustomerRequest>() {
    /**
     * Positions map to mask bits: ActionType 0, AccessDate 1, ActorId 2, IsActive 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "AccessDate",
            "ActorId", "IsActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ActionType")

    @Volatile
    private var constructorRef: Constructor<DashboardCustomerRequest>? = null

    /**
     * 46 = 21 for the prefix, 24 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DashboardCustomerRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardCustomerRequest {
        var ActionType: String? = null
        var AccessDate: String? = null
        var ActorId: String? = null
        var IsActive: String? = null
        // Starts at -1 with every bit set, meaning no key has been seen yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ActionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    AccessDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ActorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    IsActive = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared. Example: {"ActorId":"a","IsActive":"1"}
        // clears bits 2 and 3 to give 0xfffffff3, so the else branch runs and bits 0 and 1 make
        // ActionType and AccessDate take their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            DashboardCustomerRequest(
                    ActionType = ActionType,
                    AccessDate = AccessDate,
                    ActorId = ActorId,
                    IsActive = IsActive
            )
        } else {
            // The lookup is by exact parameter types: four Strings, the primitive int mask and the
            // marker class. The first success is cached in constructorRef for later calls.
            val localConstructor: Constructor<DashboardCustomerRequest> =
                    this.constructorRef ?:
                    DashboardCustomerRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Argument order must match that signature; the final null is the marker argument.
            localConstructor.newInstance(
                    ActionType,
                    AccessDate,
                    ActorId,
                    IsActive,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DashboardCustomerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value_.ActionType)
        writer.name("AccessDate")
        nullableStringAdapter.toJson(writer, value_.AccessDate)
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value_.ActorId)
        writer.name("IsActive")
        nullableStringAdapter.toJson(writer, value_.IsActive)
        writer.endObject()
    }
}
