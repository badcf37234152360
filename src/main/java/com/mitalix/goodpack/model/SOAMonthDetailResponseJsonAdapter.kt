/*
 * Converts between JSON objects and SOAMonthDetailResponse in both directions for Moshi. The
 * constructor fetches one delegate adapter per property type from the given Moshi instance.
 * fromJson matches each incoming key by its position in options, hands the value to the matching
 * delegate and records in a bit mask which optional keys appeared. It then builds the object
 * either directly or through the Kotlin defaults constructor, found once and cached. toJson writes
 * all six keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SOAMonthDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SOAMonthDetailResponse>() {

    /**
     * The positions in this list are the indexes selectName returns in fromJson, so reordering it
     * means renumbering the when branches and the mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("LstSOA",
        "PDF",
        "PDFBase64String",
        "ReturnMessage",
        "ReturnValue",
        "TotalRecords")

    private val nullableListOfLstSOAAdapter: JsonAdapter<List<LstSOA>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LstSOA::class.java), emptySet(),
        "LstSOA")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "PDF")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "PDFBase64String")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "ReturnMessage")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ReturnValue")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "TotalRecords")

    @Volatile
    private var constructorRef: Constructor<SOAMonthDetailResponse>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SOAMonthDetailResponse").append(')') }

    override fun fromJson(reader: JsonReader): SOAMonthDetailResponse {
        // Starts with every bit set, and option n (0 to 4) clears bit n when its key is read; JSON
        // holding only LstSOA and TotalRecords ends with -1 and 0xfffffffe, which is -2.
        var localMask = -1
        var LstSOA: List<LstSOA>? = null
        var PDF: List<Int>? = null
        var PDFBase64String: String? = null
        var ReturnMessage: Any? = null
        var ReturnValue: Int? = null
        // Kept nullable so that an absent key can still be detected after the loop.
        var TotalRecords: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are dropped together with their values, so extra
                    // fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    LstSOA = nullableListOfLstSOAAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffe.toInt()
                }
                1 -> {
                    PDF = nullableListOfIntAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffd.toInt()
                }
                2 -> {
                    PDFBase64String = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffffb.toInt()
                }
                3 -> {
                    ReturnMessage = nullableAnyAdapter.fromJson(reader)
                    localMask = localMask and 0xfffffff7.toInt()
                }
                4 -> {
                    ReturnValue = nullableIntAdapter.fromJson(reader)
                    localMask = localMask and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null here throws unexpectedNull; TotalRecords has no mask bit because
                    // the class gives it no default.
                    TotalRecords = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("TotalRecords", "TotalRecords", reader)
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no defaults are needed
        return if (localMask == 0xffffffe0.toInt()) {
            // 0xffffffe0 has bits 0 to 4 clear, meaning all five optional keys were present, so
            // the primary constructor can take every value as read; an absent TotalRecords throws
            // missingProperty in both branches.
            SOAMonthDetailResponse(
                        lstSOA = LstSOA,
                        PDF = PDF,
                        pdfBase64String = PDFBase64String,
                        ReturnMessage = ReturnMessage,
                        ReturnValue = ReturnValue,
                        TotalRecords = TotalRecords ?: throw Util.missingProperty("TotalRecords",
                            "TotalRecords", reader)
                    )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter types are the six properties, then the mask as a primitive int,
                // then the marker; in Kotlin a set mask bit makes that parameter take its declared
                // default, so each optional key missing from the JSON gets the class default
                // instead of the local value.
                localConstructor = SOAMonthDetailResponse::class.java.getDeclaredConstructor(
                    List::class.java, List::class.java, String::class.java, Any::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The trailing null fills the marker slot.
            localConstructor!!.newInstance(
                        LstSOA,
                        PDF,
                        PDFBase64String,
                        ReturnMessage,
                        ReturnValue,
                        TotalRecords ?: throw Util.missingProperty("TotalRecords", "TotalRecords",
                                reader),
                        localMask,
                        null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SOAMonthDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including optional ones whose value is null; each delegate adapter
        // decides how its null is emitted.
        writer.beginObject()
        writer.name("LstSOA")
        nullableListOfLstSOAAdapter.toJson(writer, value_.lstSOA)
        writer.name("PDF")
        nullableListOfIntAdapter.toJson(writer, value_.PDF)
        writer.name("PDFBase64String")
        nullableStringAdapter.toJson(writer, value_.pdfBase64String)
        writer.name("ReturnMessage")
        nullableAnyAdapter.toJson(writer, value_.ReturnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value_.ReturnValue)
        writer.name("TotalRecords")
        intAdapter.toJson(writer, value_.TotalRecords)
        writer.endObject()
    }
}
