/*
 * Converts between JSON objects and SkuListResponse by streaming through the reader and writer.
 * fromJson matches each key against a fixed option table, decodes its value with a delegate
 * adapter taken from the Moshi instance at construction, and records in a bit mask which keys it
 * saw. When all six appear, the primary constructor is called. Otherwise a reflectively found
 * defaults constructor receives the mask, so absent properties take their declared defaults.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SkuListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SkuListResponse>() {
    /**
     * The key order here fixes the indices that selectName returns, from 0 for objVariablePoints
     * to 5 for TotalRecords, matching the when branches below; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objVariablePoints", "objVendorList", "PDF",
        "ReturnMessage", "ReturnValue", "TotalRecords")

    /**
     * One nullable adapter serves all three Any-typed properties: objVariablePoints, PDF and
     * ReturnMessage.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "objVariablePoints")

    private val nullableListOfObjVendorSkuAdapter: JsonAdapter<List<ObjVendorSku>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ObjVendorSku::class.java), emptySet(),
        "objVendorList")

    /**
     * Uses the boxed Integer type so a JSON null decodes to null; ReturnValue and TotalRecords
     * share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "returnValue")

    /**
     * Caches the defaults constructor after the first lookup; concurrent first calls may each look
     * it up, and whichever value is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SkuListResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SkuListResponse)"

    override fun fromJson(reader: JsonReader): SkuListResponse {
        var objVariablePoints: Any? = null
        var objVendorList: List<ObjVendorSku>? = null
        var pDF: Any? = null
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        // All bits start set, and each key that is read clears its own bit, so bits 0 to 5 that
        // remain set mark properties absent from the JSON. A key present with a JSON null still
        // clears its bit.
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
                    objVariablePoints = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    objVendorList = nullableListOfObjVendorSkuAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    pDF = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    returnMessage = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, meaning every key appeared. For example,
        // JSON holding only ReturnValue and TotalRecords clears bits 4 and 5, giving 0xFFFFFFCF,
        // so decoding falls through to the defaults constructor.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SkuListResponse(
                objVariablePoints,
                objVendorList,
                pDF,
                returnMessage,
                returnValue,
                totalRecords
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: SkuListResponse::class.java.getDeclaredConstructor(
            Any::class.java, List::class.java, Any::class.java, Any::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Arguments are the six values, then the mask, whose set bits select the parameters to
        // replace with defaults, then null for the marker; they must match the
        // getDeclaredConstructor signature exactly.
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

    /**
     * Writes all six keys in a fixed order even when a value is null; whether null entries reach
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SkuListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objVariablePoints")
        nullableAnyAdapter.toJson(writer, value_.objVariablePoints)
        writer.name("objVendorList")
        nullableListOfObjVendorSkuAdapter.toJson(writer, value_.objVendorList)
        writer.name("PDF")
        nullableAnyAdapter.toJson(writer, value_.pDF)
        writer.name("ReturnMessage")
        nullableAnyAdapter.toJson(writer, value_.returnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value_.returnValue)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value_.totalRecords)
        writer.endObject()
    }
}
