/*
 * Converts between DeactivateRequest and a JSON object with the keys CustomerTypeId and LoyaltyId,
 * using Moshi. fromJson reads both keys through one shared nullable String adapter and records
 * which keys appeared in a bit mask. It then builds the object through the primary constructor, or
 * through a cached reflective constructor that applies default values when a key is missing.
 * toJson writes both keys back under the same names.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeactivateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeactivateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("CustomerTypeId",
            "LoyaltyId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "customerTypeId")

    @Volatile
    private var constructorRef: Constructor<DeactivateRequest>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("DeactivateRequest").append(')') }

    override fun fromJson(reader: JsonReader): DeactivateRequest {
        var customerTypeId: String? = null
        var loyaltyId: String? = null
        // Every bit starts set. Reading key 0 clears bit 0x1 and key 1 clears 0x2, so a key sent
        // as JSON null still counts as present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerTypeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u.inv()).toInt()
                }

                1 -> {
                    loyaltyId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv()).toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both bits are cleared the mask is 0xfffffffc, so every key was seen and the plain
        // constructor applies. If only CustomerTypeId arrived, mask0 stays at -2, and bit 0x2
        // tells the defaults constructor to use LoyaltyId's default.
        if (mask0 == 0xfffffffc.toInt()) {
            return DeactivateRequest(
                customerTypeId,
                loyaltyId
            )
        } else {
            @Suppress("UNCHECKED_CAST") var localConstructor: Constructor<DeactivateRequest>? =
                    this.constructorRef
            if (localConstructor == null) {
                // The constructor is looked up once and kept in the volatile field, so a race
                // between threads can only repeat this lookup.
                localConstructor = DeactivateRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                customerTypeId,
                loyaltyId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeactivateRequest?) {
        // Null is rejected here rather than written. A caller that must write null needs to wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomerTypeId")
        nullableStringAdapter.toJson(writer, value_.customerTypeId)
        writer.name("LoyaltyId")
        nullableStringAdapter.toJson(writer, value_.loyaltyId)
        writer.endObject()
    }
}
