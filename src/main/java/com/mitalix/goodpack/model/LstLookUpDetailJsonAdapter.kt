/*
 * Converts LstLookUpDetail to and from a JSON object with LookUpKey, LookUpType and LookUpValue
 * members. Names are matched by index against options and decoded through a shared String adapter
 * or an Any adapter. Each one found is marked present by clearing its bit, 0 to 2, in an int mask.
 * A fully populated object goes to the plain constructor, while any gap sends the values and mask
 * to a cached reflected constructor that applies defaults.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstLookUpDetailJsonAdapter(moshi: Moshi) : JsonAdapter<LstLookUpDetail>() {
    @Volatile
    private var constructorRef: Constructor<LstLookUpDetail>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("LookUpKey", "LookUpType", "LookUpValue")

    /**
     * Serves both LookUpKey and LookUpValue.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "LookUpKey")
    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, setOf(), "LookUpType")

    override fun toString(): String = "GeneratedJsonAdapter(LstLookUpDetail)"

    override fun fromJson(reader: JsonReader): LstLookUpDetail {
        reader.beginObject()
        var key: String? = null
        var type: Any? = null
        var value: String? = null
        var mask = -1

        while (reader.hasNext()) {
            // Unknown names hit the -1 branch and leave the mask untouched, so they never affect
            // which constructor is chosen.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { key = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { type = nullableAnyAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { value = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
            }
        }
        reader.endObject()

        // 0xFFFFFFF8 means bits 0, 1 and 2 were all cleared, so no member needs a default.
        if (mask == 0xFFFFFFF8.toInt()) return LstLookUpDetail(key, type, value)

        // Some fields were absent: use the synthetic defaults constructor with the mask of missing fields
        val constructor = this.constructorRef ?: LstLookUpDetail::class.java.getDeclaredConstructor(
            String::class.java, Any::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, with LookUpType missing the mask is 0xFFFFFFFA with only bit 1 set, so only
        // LookUpType falls back to null.
        return constructor.newInstance(key, type, value, mask, null)
    }

    /**
     * Writes the three members in options order; a null value throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: LstLookUpDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("LookUpKey"); nullableStringAdapter.toJson(writer, value.LookUpKey)
        writer.name("LookUpType"); nullableAnyAdapter.toJson(writer, value.LookUpType)
        writer.name("LookUpValue"); nullableStringAdapter.toJson(writer, value.LookUpValue)
        writer.endObject()
    }
}
