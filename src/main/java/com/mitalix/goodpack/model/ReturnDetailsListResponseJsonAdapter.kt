/*
 * Converts ReturnDetailsListResponse to and from JSON with Moshi, mapping seven keys to nullable
 * properties through three shared delegate adapters. fromJson reads the object once and clears one
 * bit in mask0 for each property it sees. It then calls the primary constructor, or the defaults
 * constructor found by reflection and cached in constructorRef. toJson always writes all seven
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

class ReturnDetailsListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnDetailsListResponse>() {

    /**
     * The position of each key in this list is the index selectName returns, so the order must
     * match the when branches in fromJson; unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DehireNumber",
            "objVariablePoints", "objVendorList", "PDF", "ReturnMessage", "ReturnValue",
            "TotalRecords")

    /**
     * This one Int adapter serves DehireNumber, ReturnValue and TotalRecords.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "dehireNumber")

    /**
     * Untyped values come back as Moshi's plain maps, lists, strings, Double numbers, booleans or
     * null; objVariablePoints, PDF and ReturnMessage share this adapter.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "objVariablePoints")

    private val nullableListOfObjVendorReturnDetailsAdapter:
            JsonAdapter<List<ObjVendorReturnDetails>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ObjVendorReturnDetails::class.java),
            emptySet(), "objVendorList")

    /**
     * Looked up on the first object that lacks a key and reused after that; Volatile makes the
     * cached value visible to other threads, and racing first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReturnDetailsListResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReturnDetailsListResponse)"

    override fun fromJson(reader: JsonReader): ReturnDetailsListResponse? {
        var dehireNumber: Int? = null
        var objVariablePoints: Any? = null
        var objVendorList: List<ObjVendorReturnDetails>? = null
        var pDF: Any? = null
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        // Starts with every bit set, and bit i is cleared when option i is read even if its value
        // is JSON null, so an explicit null overrides the default. Example: a body with only
        // DehireNumber and TotalRecords leaves -1 and not 1 and not 64 = 0xffffffbe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dehireNumber = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    objVariablePoints = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    objVendorList = nullableListOfObjVendorReturnDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    pDF = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    returnMessage = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // For an unrecognised key, both the name and its whole value are skipped so
                    // the reader stays aligned. A repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven fields present: use the primary constructor, otherwise the synthetic defaults one
        return if (mask0 == 0xffffff80.toInt()) {
            ReturnDetailsListResponse(
                    dehireNumber = dehireNumber,
                    objVariablePoints = objVariablePoints,
                    objVendorList = objVendorList,
                    pDF = pDF,
                    returnMessage = returnMessage,
                    returnValue = returnValue,
                    totalRecords = totalRecords
            )
        } else {
            val localConstructor: Constructor<ReturnDetailsListResponse> =
                    this.constructorRef ?: ReturnDetailsListResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                            Any::class.java, List::class.java, Any::class.java, Any::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the declared parameter order, then the mask, in which each set bit
            // makes that parameter take its default, then a null marker.
            localConstructor.newInstance(dehireNumber, objVariablePoints, objVendorList, pDF,
                    returnMessage, returnValue, totalRecords, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReturnDetailsListResponse?) {
        // Rejects null instead of writing a JSON null; wrapping the adapter with nullSafe handles
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // How null properties appear depends on the writer's serializeNulls setting: they are
        // written as null pairs or dropped.
        writer.beginObject()
        writer.name("DehireNumber")
        nullableIntAdapter.toJson(writer, value_.dehireNumber)
        writer.name("objVariablePoints")
        nullableAnyAdapter.toJson(writer, value_.objVariablePoints)
        writer.name("objVendorList")
        nullableListOfObjVendorReturnDetailsAdapter.toJson(writer, value_.objVendorList)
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
