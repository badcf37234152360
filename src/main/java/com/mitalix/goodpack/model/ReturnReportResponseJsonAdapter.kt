/*
 * Converts ReturnReportResponse to and from a six-key JSON object with Moshi. fromJson reads keys
 * in any order, decodes each with a per-type adapter and clears one bit per key in a mask. When
 * all six keys were seen, it calls the constructor directly; otherwise it reflectively calls a
 * constructor that takes the mask, so absent properties get their defaults. toJson writes all six
 * keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReturnReportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnReportResponse>() {
    /**
     * Index order sets the bit each key clears in fromJson: objVariablePoints is 0 (bit 1) up to
     * TotalRecords at 5 (bit 32). Matching is on the exact key text, so a key spelled "pdf" is
     * skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objVariablePoints",
        "objVendorList", "PDF", "ReturnMessage", "ReturnValue", "TotalRecords")

    /**
     * Shared by objVariablePoints and ReturnMessage, which are both read as untyped values.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "objVariablePoints")

    private val nullableListOfObjVendorReturnReportAdapter:
            JsonAdapter<List<ObjVendorReturnReport>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ObjVendorReturnReport::class.java),
            emptySet(), "objVendorList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pDF")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "returnValue")

    /**
     * Filled on the first partial object and then reused; volatile so other threads see the stored
     * reference, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReturnReportResponse>? = null

    /**
     * Capacity 42 is the exact length of the returned text: a 21-character prefix, a 20-character
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReturnReportResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReturnReportResponse {
        var objVariablePoints: Any? = null
        var objVendorList: List<ObjVendorReturnReport>? = null
        var pDF: String? = null
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        // All bits start set, and each key read clears its own bit, so a key present with a JSON
        // null counts as given and passes null rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skips the unknown key's name and its entire value, nested content included,
                    // which keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    objVariablePoints = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    objVendorList = this.nullableListOfObjVendorReturnReportAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    pDF = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    returnMessage = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    returnValue = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    totalRecords = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
            }
        }
        reader.endObject()
        // -64 equals ~63, so bits 1 through 32 were all cleared and every key was seen. A body
        // without PDF leaves bit 4 set, giving -60, and takes the reflective path.
        if (mask0 == -64) {
            return ReturnReportResponse(
                objVariablePoints,
                objVendorList,
                pDF,
                returnMessage,
                returnValue,
                totalRecords
            )
        } else {
            var localConstructor: Constructor<ReturnReportResponse>? = this.constructorRef
            if (localConstructor == null) {
                // Six property types, then the int mask and the marker type of the Kotlin defaults
                // constructor, which uses a parameter's default wherever its mask bit is set.
                localConstructor = ReturnReportResponse::class.java.getDeclaredConstructor(
                    Any::class.java, List::class.java, String::class.java, Any::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                objVariablePoints,
                objVendorList,
                pDF,
                returnMessage,
                returnValue,
                totalRecords,
                mask0,
                null
            )
        }
    }

    /**
     * A null object throws rather than being written as JSON null; keys use the same spelling the
     * options list reads, so the output parses back in.
     */
    override fun toJson(writer: JsonWriter, value_: ReturnReportResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objVariablePoints")
        this.nullableAnyAdapter.toJson(writer, value_.objVariablePoints)
        writer.name("objVendorList")
        this.nullableListOfObjVendorReturnReportAdapter.toJson(writer, value_.objVendorList)
        writer.name("PDF")
        this.nullableStringAdapter.toJson(writer, value_.pDF)
        writer.name("ReturnMessage")
        this.nullableAnyAdapter.toJson(writer, value_.returnMessage)
        writer.name("ReturnValue")
        this.nullableIntAdapter.toJson(writer, value_.returnValue)
        writer.name("TotalRecords")
        this.nullableIntAdapter.toJson(writer, value_.totalRecords)
        writer.endObject()
    }
}
