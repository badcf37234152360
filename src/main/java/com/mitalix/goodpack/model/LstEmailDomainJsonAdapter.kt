/*
 * Reads and writes LstEmailDomain as a JSON object with Email and Mobile members. fromJson records
 * which of the two names appeared in a bit mask. With both present it calls the data class
 * constructor directly; otherwise it calls a cached reflected constructor that receives the mask
 * and substitutes the null defaults for missing members. toJson emits both names in the same
 * order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstEmailDomainJsonAdapter(moshi: Moshi) : JsonAdapter<LstEmailDomain>() {
    /**
     * Cached on the first decode that lacks Email or Mobile, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<LstEmailDomain>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("Email", "Mobile")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "Email")
    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, setOf(), "Mobile")

    override fun toString(): String = "GeneratedJsonAdapter(LstEmailDomain)"

    override fun fromJson(reader: JsonReader): LstEmailDomain {
        reader.beginObject()
        var email: String? = null
        var mobile: Any? = null
        // Bit 0 tracks Email and bit 1 tracks Mobile; clearing both gives 0xFFFFFFFC, the
        // full-object case checked after the loop.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { email = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { mobile = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
            }
        }
        reader.endObject()

        if (mask == 0xFFFFFFFC.toInt()) return LstEmailDomain(email, mobile)

        // Some fields were absent: use the synthetic defaults constructor with the mask of missing fields
        val constructor = this.constructorRef ?: LstEmailDomain::class.java.getDeclaredConstructor(
            String::class.java, Any::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, {"Email":"a"} leaves mask 0xFFFFFFFE with bit 1 still set, so Mobile gets
        // its null default; the final null fills the marker parameter.
        return constructor.newInstance(email, mobile, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: LstEmailDomain?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Email"); nullableStringAdapter.toJson(writer, value.Email)
        writer.name("Mobile"); nullableAnyAdapter.toJson(writer, value.Mobile)
        writer.endObject()
    }
}
