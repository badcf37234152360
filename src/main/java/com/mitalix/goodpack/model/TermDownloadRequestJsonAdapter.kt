/*
 * Converts TermDownloadRequest to and from JSON, using one nullable string adapter for both keys.
 * fromJson tracks the keys it has seen in a bit mask and calls the primary constructor only when
 * both appear. Otherwise it reflectively calls a cached defaults constructor with the mask.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermDownloadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TermDownloadRequest>() {
    /**
     * Index 0 maps to ActionType and index 1 to LanguageID in the when below; other names return
     * -1 and are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "LanguageID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "actionType")

    @Volatile
    private var constructorRef: Constructor<TermDownloadRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TermDownloadRequest)"

    override fun fromJson(reader: JsonReader): TermDownloadRequest {
        var actionType: String? = null
        var languageID: String? = null
        // Bits 0 and 1 are cleared as ActionType and LanguageID are read, so any bit still set
        // marks a key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    languageID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
            }
        }
        reader.endObject()
        // For example, JSON with only LanguageID clears bit 1, giving 0xFFFFFFFD; that fails this
        // test, and the set bit 0 makes the defaults constructor give actionType its null default.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TermDownloadRequest(
                actionType,
                languageID
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
        TermDownloadRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The arguments mirror the lookup signature: both strings, then the primitive int mask,
        // then null for the marker parameter.
        return localConstructor.newInstance(
            actionType,
            languageID,
            mask0,
            null
        )
    }

    /**
     * Always emits both keys in a fixed order and passes null values through to the string
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: TermDownloadRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("LanguageID")
        nullableStringAdapter.toJson(writer, value_.languageID)
        writer.endObject()
    }
}
