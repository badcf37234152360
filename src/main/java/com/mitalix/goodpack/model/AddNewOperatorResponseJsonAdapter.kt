/*
 * Converts AddNewOperatorResponse to and from JSON with Moshi, using a String adapter for
 * ReturnMessage and one boxed Int adapter shared by both counts. fromJson tracks the keys present
 * in a bitmask and picks either the plain constructor or the cached reflective defaults
 * constructor. toJson writes all three fields and rejects a null object.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddNewOperatorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddNewOperatorResponse>() {
    @Volatile
    private var constructorRef: Constructor<AddNewOperatorResponse>? = null

    private val options = 
        JsonReader.Options.of("ReturnMessage", "ReturnValue", "TotalRecords")
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), 
        "ReturnMessage")
    /**
     * javaObjectType makes this the boxed Integer adapter, so a JSON null can map to a null Int.
     */
    private val nullableIntAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(),
        "ReturnValue")

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AddNewOperatorResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): AddNewOperatorResponse {
        var ReturnMessage: String? = null
        var ReturnValue: Int? = null
        var TotalRecords: Int? = null
        // Each bit cleared marks a field that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order: 0 is ReturnMessage, 1 is ReturnValue, 2 is
            // TotalRecords, and -1 is any other key.
            when (reader.selectName(options)) {
                0 -> {
                    ReturnMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A fractional number such as 1.5 makes reader.nextInt throw, which fails the
                    // whole parse.
                    ReturnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    TotalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0..2 cleared is -8, reached only when all three keys appeared;
        // {"ReturnValue":0} alone leaves -3.
        if (mask0 == -8) {
            return AddNewOperatorResponse(
                ReturnMessage = ReturnMessage,
                ReturnValue = ReturnValue,
                TotalRecords = TotalRecords,
            )
        }
        // Some fields were absent: use the defaults constructor so they get their default values
        val localConstructor: Constructor<AddNewOperatorResponse> = this.constructorRef
            ?: AddNewOperatorResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the declared parameter order plus the int mask and the marker, and
        // mask0's remaining set bits make absent fields take their null defaults.
        return localConstructor.newInstance(
            ReturnMessage,
            ReturnValue,
            TotalRecords,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AddNewOperatorResponse?) {
        // Use nullSafe() on this adapter to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReturnMessage")
        nullableStringAdapter.toJson(writer, value_.ReturnMessage)
        writer.name("ReturnValue")
        // A null ReturnValue goes through the same writer null handling as the String fields.
        nullableIntAdapter.toJson(writer, value_.ReturnValue)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value_.TotalRecords)
        writer.endObject()
    }
}
