/*
 * Converts GetBankDetailsRequest to and from a JSON object keyed CurrencyType, using the String
 * adapter taken from Moshi at construction. fromJson records in mask0 whether the key appeared,
 * then picks either the primary constructor or the cached default-argument constructor. toJson
 * writes the single key back.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetBankDetailsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBankDetailsRequest>() {
    /**
     * Volatile so a constructor found on one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetBankDetailsRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "CurrencyType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currencyType")

    /**
     * 43 is the exact length of GeneratedJsonAdapter(GetBankDetailsRequest): 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetBankDetailsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GetBankDetailsRequest {
        var currencyType: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    currencyType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 leaves only bit 0 cleared, so CurrencyType was read, even as null. If the key was
        // absent, mask0 stays -1 and the set bit makes the synthetic constructor apply the
        // default.
        if (mask0 == -2) {
            return GetBankDetailsRequest(
                currencyType = currencyType,
            )
        }
        // Missing properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<GetBankDetailsRequest> = this.constructorRef
            ?: GetBankDetailsRequest::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(currencyType, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetBankDetailsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CurrencyType")
        nullableStringAdapter.toJson(writer, value_.currencyType)
        writer.endObject()
    }
}
