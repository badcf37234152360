/*
 * Moshi adapter that converts ReturnSubmitResponse to and from JSON. fromJson reads the object
 * once, matches each key against the options table and hands the value to a per-type child
 * adapter. It records in a bitmask which of the seven properties appeared. If all seven appeared
 * it calls the constructor directly; otherwise it calls Kotlin's default-argument constructor
 * through cached reflection. toJson writes the same keys in a fixed order through the same child
 * adapters.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReturnSubmitResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReturnSubmitResponse>() {
    /**
     * The key order sets the indices selectName returns, 0 for objVariablePoints through 6 for
     * DehireNumber, and the when branches in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objVariablePoints",
        "objVendorList", "PDF", "ReturnMessage", "ReturnValue", "TotalRecords", "DehireNumber")

    /**
     * Shared by objVariablePoints and PDF, this adapter reads any JSON value into Moshi's generic
     * maps, lists, strings, Double numbers, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "objVariablePoints")

    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
        "objVendorList")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "returnMessage")

    /**
     * The boxed Integer type lets a JSON null come back as null; ReturnValue and TotalRecords both
     * use this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "returnValue")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "dehireNumber")

    @Volatile
    private var constructorRef: Constructor<ReturnSubmitResponse>? = null

    override fun fromJson(reader: JsonReader): ReturnSubmitResponse {
        var objVariablePoints: Any? = null
        var objVendorList: List<Any?>? = null
        var pDF: Any? = null
        var returnMessage: String? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        var dehireNumber: Long? = null
        // mask0 starts with all bits set, and each property read clears its own bit, bit 0 through
        // bit 6, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    objVariablePoints = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    objVendorList = nullableListOfNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pDF = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    returnMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    dehireNumber = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means exactly the low seven bits are cleared, so every key was present. With
        // only ReturnMessage and ReturnValue present, bits 3 and 4 are cleared, giving 0xffffffe7,
        // and the reflective branch runs.
        if (mask0 == 0xffffff80.toInt()) {
            return ReturnSubmitResponse(
                objVariablePoints = objVariablePoints,
                objVendorList = objVendorList,
                pDF = pDF,
                returnMessage = returnMessage,
                returnValue = returnValue,
                totalRecords = totalRecords,
                dehireNumber = dehireNumber
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ReturnSubmitResponse::class.java.getDeclaredConstructor(Any::class.java,
                    List::class.java, Any::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Bits still set in mask0 make that constructor use declared defaults for those
            // arguments; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                objVariablePoints,
                objVendorList,
                pDF,
                returnMessage,
                returnValue,
                totalRecords,
                dehireNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReturnSubmitResponse?) {
        // A null value throws instead of writing JSON null; nullSafe() catches null before this
        // point.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objVariablePoints")
        nullableAnyAdapter.toJson(writer, value.objVariablePoints)
        writer.name("objVendorList")
        nullableListOfNullableAnyAdapter.toJson(writer, value.objVendorList)
        writer.name("PDF")
        nullableAnyAdapter.toJson(writer, value.pDF)
        writer.name("ReturnMessage")
        nullableStringAdapter.toJson(writer, value.returnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value.returnValue)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value.totalRecords)
        writer.name("DehireNumber")
        nullableLongAdapter.toJson(writer, value.dehireNumber)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: a 21-character prefix, 20 characters of the class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ReturnSubmitResponse").append(')')
    }
}
