/*
 * Moshi adapter for SOAMonthDetailRequest, whose four string properties all go through one
 * nullable string adapter. fromJson clears a mask bit for each known key it reads and skips
 * unknown keys. It then builds the object directly when all four keys appeared, or through the
 * cached default-argument constructor otherwise. toJson always writes the four keys in declaration
 * order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SOAMonthDetailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SOAMonthDetailRequest>() {
    /**
     * Index 0 is ActionType through index 3 for Year, and these indices must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType",
        "ActorId", "Month", "Year")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ActionType")

    @Volatile
    private var constructorRef: Constructor<SOAMonthDetailRequest>? = null

    override fun fromJson(reader: JsonReader): SOAMonthDetailRequest {
        var actionType: String? = null
        var actorId: String? = null
        var month: String? = null
        var year: String? = null
        // Bit 0 tracks ActionType, bit 1 ActorId, bit 2 Month and bit 3 Year; a bit stays set only
        // if its key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is still pending after selectName, so the name and then
                    // its value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    actorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    month = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four low bits are cleared. A body with only ActorId and Month
        // leaves bits 0 and 3 set, giving 0xfffffff9, and takes the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            return SOAMonthDetailRequest(
                ActionType = actionType,
                ActorId = actorId,
                Month = month,
                Year = year
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                SOAMonthDetailRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The constructor applies the null default to each property whose mask bit is still
            // set.
            return localConstructor.newInstance(
                actionType,
                actorId,
                month,
                year,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SOAMonthDetailRequest?) {
        // This adapter refuses null outright; callers needing null support must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value.ActionType)
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value.ActorId)
        writer.name("Month")
        nullableStringAdapter.toJson(writer, value.Month)
        writer.name("Year")
        nullableStringAdapter.toJson(writer, value.Year)
        writer.endObject()
    }

    /**
     * The length 43 comes from a 21-character prefix, the 21-character class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SOAMonthDetailRequest").append(')')
    }
}
