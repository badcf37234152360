/*
 * Converts LstScanCodeHistory to and from a JSON object with Moshi, matching keys by exact name.
 * Reading fills nine locals and records in a bit mask which keys appeared. It then builds the
 * object through the primary constructor, or through Kotlin's default-argument constructor, which
 * is found by reflection and cached. Writing emits every property in a fixed order through two
 * shared delegate adapters, one for strings and one for boxed integers.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LstScanCodeHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<LstScanCodeHistory>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson. Reordering these names
     * means renumbering the when branches and the mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AccessedDate", "Code", "CodeStatus", "LoyaltyId", "Name", "PendingCount", "SuccessCount", "TotalCount", "TotalRowCount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "AccessedDate")
    /**
     * The boxed Integer type lets JSON null be read and written, which suits the nullable Int
     * properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "PendingCount")
    /**
     * Filled lazily by fromJson. It is volatile so a constructor stored by one thread is seen by
     * others, and a race only repeats the reflective lookup.
     */
    @Volatile private var constructorRef: Constructor<LstScanCodeHistory>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LstScanCodeHistory)"

    override fun fromJson(reader: JsonReader): LstScanCodeHistory {
        // A set bit marks a constructor parameter that was absent and keeps its default.
        var mask0 = -1
        var AccessedDate: String? = null
        var Code: String? = null
        var CodeStatus: String? = null
        var LoyaltyId: String? = null
        var Name: String? = null
        var PendingCount: Int? = null
        var SuccessCount: Int? = null
        var TotalCount: Int? = null
        var TotalRowCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // Clearing the bit marks the key as present even when its value is JSON null, so
                // the constructor keeps the value that was read instead of applying the default.
                0 -> { AccessedDate = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { Code = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
                2 -> { CodeStatus = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
                3 -> { LoyaltyId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x8.inv() }
                4 -> { Name = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv() }
                5 -> { PendingCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x20.inv() }
                6 -> { SuccessCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
                7 -> { TotalCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x80.inv() }
                8 -> { TotalRowCount = nullableIntAdapter.fromJson(reader); mask0 = mask0 and 0x100.inv() }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, meaning all nine keys were read. No default
        // is needed, so the primary constructor is called directly.
        if (mask0 == -512) {
            return LstScanCodeHistory(
                AccessedDate,
                Code,
                CodeStatus,
                LoyaltyId,
                Name,
                PendingCount,
                SuccessCount,
                TotalCount,
                TotalRowCount,
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Matches Kotlin's synthetic default-argument constructor: the nine parameters,
                // then an int mask whose set bits choose defaults, then the marker type.
                localConstructor = LstScanCodeHistory::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Integer::class.java, Integer::class.java, Integer::class.java, Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Example: if only Code was missing, mask0 is -512 or 0x2, which is -510, and Code
            // takes its declared default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                AccessedDate,
                Code,
                CodeStatus,
                LoyaltyId,
                Name,
                PendingCount,
                SuccessCount,
                TotalCount,
                TotalRowCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LstScanCodeHistory?) {
        if (value_ == null) {
            // A null top-level value is rejected here; callers that need to write null must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including those with null values. Whether a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("AccessedDate")
        nullableStringAdapter.toJson(writer, value_.AccessedDate)
        writer.name("Code")
        nullableStringAdapter.toJson(writer, value_.Code)
        writer.name("CodeStatus")
        nullableStringAdapter.toJson(writer, value_.CodeStatus)
        writer.name("LoyaltyId")
        nullableStringAdapter.toJson(writer, value_.LoyaltyId)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value_.Name)
        writer.name("PendingCount")
        nullableIntAdapter.toJson(writer, value_.PendingCount)
        writer.name("SuccessCount")
        nullableIntAdapter.toJson(writer, value_.SuccessCount)
        writer.name("TotalCount")
        nullableIntAdapter.toJson(writer, value_.TotalCount)
        writer.name("TotalRowCount")
        nullableIntAdapter.toJson(writer, value_.TotalRowCount)
        writer.endObject()
    }
}
