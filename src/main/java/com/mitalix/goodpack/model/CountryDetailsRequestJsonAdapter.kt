/*
 * Maps CountryDetailsRequest to and from a JSON object with keys ActionType and IsActive, both
 * handled by one shared nullable Int adapter. fromJson clears one mask bit per key found. When
 * both keys were found, the primary constructor is called directly. Otherwise a cached reflected
 * default-arguments constructor receives the mask, so missing keys take their declared defaults.
 * toJson always writes both keys.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryDetailsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryDetailsRequest>() {
    /**
     * Index order fixes the mask bit: ActionType is bit 0 and IsActive is bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType",
            "IsActive")

    /**
     * One adapter serves both properties; the "ActionType" argument is only the name handed to
     * Moshi for this lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ActionType")

    @Volatile
    private var constructorRef: Constructor<CountryDetailsRequest>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CountryDetailsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryDetailsRequest {
        var ActionType: Int? = null
        var IsActive: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ActionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    IsActive = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: {"ActionType":1} gives 0xfffffffe,
        // so the reflected path runs and bit 1 leaves IsActive at its default null.
        return if (mask0 == 0xfffffffc.toInt()) {
            CountryDetailsRequest(
                    ActionType = ActionType,
                    IsActive = IsActive
            )
        } else {
            // The parameter list mirrors the default-arguments constructor: both properties, the
            // Int mask, then the marker, which is passed as null.
            val localConstructor: Constructor<CountryDetailsRequest> =
                    this.constructorRef ?:
                    CountryDetailsRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    ActionType,
                    IsActive,
                    mask0,
                    null
            )
        }
    }

    /**
     * Both names are written even for null values; whether a null is actually emitted depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CountryDetailsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionType")
        nullableIntAdapter.toJson(writer, value_.ActionType)
        writer.name("IsActive")
        nullableIntAdapter.toJson(writer, value_.IsActive)
        writer.endObject()
    }
}
