/*
 * Converts ReturnReportRequest to and from JSON with Moshi, using one nullable String adapter for
 * all four keys. fromJson clears a bit in mask0 for each key it reads. It builds the object with
 * the primary constructor when all four keys appear, and otherwise with the reflected defaults
 * constructor cached in constructorRef. toJson writes the four keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReturnReportRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnReportRequest>() {

    /**
     * The position of each key here is the index selectName returns, and it must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId",
            "ReturnFromDate", "ReturnTodate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "actionType")

    /**
     * Filled on the first object that lacks a key and reused after that; Volatile makes it visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ReturnReportRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReturnReportRequest)"

    override fun fromJson(reader: JsonReader): ReturnReportRequest? {
        var actionType: String? = null
        var actorId: String? = null
        var returnFromDate: String? = null
        var returnTodate: String? = null
        // Bits 0 to 3 track ActionType, ActorId, ReturnFromDate and ReturnTodate. Example: a body
        // with only ActorId gives -1 and not 2 = 0xfffffffd, so the other three properties take
        // their null defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null clears the bit just as a string does. That changes nothing here,
                    // because every default is null.
                    actionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    actorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    returnFromDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    returnTodate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values; a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields present: use the primary constructor, otherwise the synthetic defaults one
        return if (mask0 == 0xfffffff0.toInt()) {
            ReturnReportRequest(
                    actionType = actionType,
                    actorId = actorId,
                    returnFromDate = returnFromDate,
                    returnTodate = returnTodate
            )
        } else {
            // The parameter types mirror the four properties, plus the Int mask and the marker. If
            // they do not match, getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<ReturnReportRequest> =
                    this.constructorRef ?: ReturnReportRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(actionType, actorId, returnFromDate, returnTodate, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReturnReportRequest?) {
        // Throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value_.actionType)
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value_.actorId)
        writer.name("ReturnFromDate")
        nullableStringAdapter.toJson(writer, value_.returnFromDate)
        writer.name("ReturnTodate")
        nullableStringAdapter.toJson(writer, value_.returnTodate)
        writer.endObject()
    }
}
