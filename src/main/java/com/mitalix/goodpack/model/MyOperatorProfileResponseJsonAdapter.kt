/*
 * Converts MyOperatorProfileResponse to and from a four-key JSON object. The constructor gets
 * three delegates from Moshi: an untyped one, a nullable Int one shared by ReturnValue and
 * TotalRecords, and a typed List one. fromJson reads keys in any order into locals and builds the
 * object at the end. toJson writes the keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MyOperatorProfileResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<MyOperatorProfileResponse>() {
    /**
     * Indices 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage", "ReturnValue",
            "TotalRecords", "lstCustParentChildMapping")
    /**
     * Any with no annotations gives Moshi's standard object adapter. ReturnMessage may therefore
     * come back as a String, Map, List, Boolean or Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "ReturnMessage")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ReturnValue")
    /**
     * The parameterized type carries the element class, so each entry is read with Moshi's adapter
     * for LstCustParentChildMappings rather than as an untyped map.
     */
    private val nullableListOfLstCustParentChildMappingsAdapter:
            JsonAdapter<List<LstCustParentChildMappings>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LstCustParentChildMappings::class.java), emptySet(), "lstCustParentChildMapping")

    /**
     * 47 is the exact length of the result: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MyOperatorProfileResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MyOperatorProfileResponse {
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        var lstCustParentChildMapping: List<LstCustParentChildMappings>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> returnMessage = nullableAnyAdapter.fromJson(reader)
                1 -> returnValue = nullableIntAdapter.fromJson(reader)
                2 -> totalRecords = nullableIntAdapter.fromJson(reader)
                3 -> lstCustParentChildMapping =
                        nullableListOfLstCustParentChildMappingsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped by name and by value. A key that appears twice
                    // keeps its last value, because each branch overwrites its local.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyOperatorProfileResponse(
                ReturnMessage = returnMessage,
                ReturnValue = returnValue,
                TotalRecords = totalRecords,
                lstCustParentChildMapping = lstCustParentChildMapping
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyOperatorProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReturnMessage")
        nullableAnyAdapter.toJson(writer, value_.ReturnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value_.ReturnValue)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value_.TotalRecords)
        writer.name("lstCustParentChildMapping")
        nullableListOfLstCustParentChildMappingsAdapter.toJson(writer,
                value_.lstCustParentChildMapping)
        writer.endObject()
    }
}
