/*
 * Converts GetBankDetailsResponse to and from a JSON object keyed ObjField, handing the nested
 * value to an ObjField adapter resolved from Moshi at construction. fromJson tracks the key in
 * mask0, then builds the result through the primary constructor or the cached default-argument
 * constructor. toJson always emits the ObjField name.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetBankDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetBankDetailsResponse>() {
    /**
     * Filled on the first fromJson that misses ObjField; volatile so other threads see the cached
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetBankDetailsResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "ObjField"
    )

    private val nullableObjFieldAdapter: JsonAdapter<ObjField?> =
        moshi.adapter(ObjField::class.java, emptySet(), "objField")

    /**
     * 44 matches GeneratedJsonAdapter(GetBankDetailsResponse): 21 + 22 + 1 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GetBankDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetBankDetailsResponse {
        var objField: ObjField? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    objField = nullableObjFieldAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With ObjField present, mask0 becomes -1 and ~1, which is -2. An object lacking it, such
        // as {}, keeps -1 and falls through to the synthetic constructor.
        if (mask0 == -2) {
            return GetBankDetailsResponse(
                objField = objField,
            )
        }
        // Missing properties take their defaults through the synthetic constructor.
        val localConstructor: Constructor<GetBankDetailsResponse> = this.constructorRef
            ?: GetBankDetailsResponse::class.java.getDeclaredConstructor(ObjField::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(objField, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetBankDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ObjField")
        // A null objField still goes to the nested adapter after the name is written.
        nullableObjFieldAdapter.toJson(writer, value_.objField)
        writer.endObject()
    }

}
