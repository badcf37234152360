/*
 * Converts RegistrationRequest to and from a JSON object through Moshi, using one shared
 * nullable-string delegate for all four fields. fromJson matches names by position in the options
 * table, skips unknown names, and clears one bit of a mask per field it reads. If every field was
 * read, it calls the ordinary constructor. Otherwise, it calls a reflective constructor that takes
 * the mask, so omitted fields get their Kotlin defaults. That constructor is looked up once and
 * cached in a volatile field shared across calls.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationRequest>() {
    /**
     * Order matters: selectName returns the index in this list, so 0 to 3 below must stay aligned
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "DeviceId",
        "CustomerId", "LoyaltyId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ActionType")

    @Volatile
    private var constructorRef: Constructor<RegistrationRequest>? = null

    /**
     * Capacity 41 is the exact result length: 21 for the prefix, 19 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RegistrationRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): RegistrationRequest {
        var ActionType: String? = null
        var DeviceId: String? = null
        var CustomerId: String? = null
        var LoyaltyId: String? = null
        // Starts with every bit set, and reading field n clears bit n (values 1, 2, 4, 8). A bit
        // still set means that parameter should take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here and still counts as present, so it
                    // clears the bit below.
                    ActionType = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    DeviceId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    CustomerId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    LoyaltyId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    // Unmatched names are dropped along with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four bits cleared, -1 becomes 0xfffffff0. Any missing field leaves its bit set,
        // so for example a missing LoyaltyId gives 0xfffffff8 and takes the default-argument path.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RegistrationRequest(
                ActionType = ActionType,
                DeviceId = DeviceId,
                CustomerId = CustomerId,
                LoyaltyId = LoyaltyId,
            )
        } else {
            // Looks up the synthetic constructor taking four Strings, the int mask and the marker
            // type. If two threads race here, both may do the lookup, but each gets an equivalent
            // constructor.
            val localConstructor: Constructor<RegistrationRequest> =
                this.constructorRef ?:
                RegistrationRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }

            // The mask tells the synthetic constructor which parameters to replace with defaults;
            // the trailing null fills the marker slot.
            return localConstructor.newInstance(ActionType, DeviceId, CustomerId,
                LoyaltyId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationRequest?) {
        // Null is rejected rather than written, so nullable values need the adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value_.ActionType)
        writer.name("DeviceId")
        nullableStringAdapter.toJson(writer, value_.DeviceId)
        writer.name("CustomerId")
        nullableStringAdapter.toJson(writer, value_.CustomerId)
        writer.name("LoyaltyId")
        nullableStringAdapter.toJson(writer, value_.LoyaltyId)
        writer.endObject()
    }
}
