/*
 * Converts SaveCustomerResponse to and from JSON for Moshi under the name
 * SaveCustomerDetailsFromOpenIdResult rather than the property's own spelling. fromJson skips
 * every other name and uses one mask bit to track whether the key appeared, which picks either the
 * primary constructor or a cached reflected defaults constructor. toJson writes the one name back.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveCustomerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveCustomerResponse>() {
    /**
     * Index 0 is the only name selectName can match; any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("SaveCustomerDetailsFromOpenIdResult")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "SaveCustomerDetailsFromOpenIdResult")

    @Volatile
    private var constructorRef: Constructor<SaveCustomerResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SaveCustomerResponse)"

    override fun fromJson(reader: JsonReader): SaveCustomerResponse {
        var saveCustomerDetailsFromOpenIdResult: String? = null
        // Bit 0 stays set until the result key is read; an explicit JSON null still clears it.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    saveCustomerDetailsFromOpenIdResult = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means the key was present. For an empty object {} the mask stays -1, and the
        // defaults constructor supplies null.
        return if (mask1 == 0xfffffffe.toInt()) {
            SaveCustomerResponse(
                saveCustomerDetailsFromOpenIdResult = saveCustomerDetailsFromOpenIdResult
            )
        } else {
            // The property was absent: use the synthetic defaults constructor with the mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: SaveCustomerResponse::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The arguments are the value, the mask whose bit 0 asks for the default, and a null
            // marker.
            localConstructor.newInstance(saveCustomerDetailsFromOpenIdResult, mask1, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SaveCustomerResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SaveCustomerDetailsFromOpenIdResult")
        nullableStringAdapter.toJson(writer, value_.saveCustomerDetailsFromOpenIdResult)
        writer.endObject()
    }
}
