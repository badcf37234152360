/*
 * Converts QRCodeSaveRequest to and from JSON objects keyed "id" and "QRCode", passing each value
 * to a nullable Int or String adapter taken from the given Moshi. Reading records which keys
 * appeared in a bitmask and picks a constructor from it; writing emits both keys, null values
 * included.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QRCodeSaveRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QRCodeSaveRequest>() {
    /**
     * Index order must match the branches in fromJson: 0 is "id", 1 is "QRCode".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "QRCode")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "QRCode")

    /**
     * Cached reflective constructor; volatile so one thread's lookup is seen by others, though two
     * threads may each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<QRCodeSaveRequest>? = null

    override fun fromJson(reader: JsonReader): QRCodeSaveRequest {
        var localConstructor: Constructor<QRCodeSaveRequest>? = constructorRef
        // Each bit cleared here marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        var id: Int? = null
        var QRCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0; the QRCode branch clears bit 1.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    QRCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both keys present turns -1 into 0xfffffffc, so the plain constructor suffices.
        if (mask0 == 0xfffffffc.toInt()) {
            return QRCodeSaveRequest(id, QRCode)
        } else {
            if (localConstructor == null) {
                // Constructor taking both values plus an int mask and marker; still-set mask bits
                // leave those parameters at their declared defaults, e.g. only "id" present keeps
                // bit 1 set, so QRCode takes its default.
                localConstructor = QRCodeSaveRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
             }
            return localConstructor!!.newInstance(id, QRCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QRCodeSaveRequest?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("QRCode")
        nullableStringAdapter.toJson(writer, value_.QRCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("QRCodeSaveRequest").append(')') }
}
