/*
 * Converts TransactionHistoryRequest to and from a JSON object with eight fixed keys. fromJson
 * matches keys in any order through options and reads each value with one of two shared nullable
 * adapters. It also clears one bit per key seen. The resulting mask selects the plain constructor
 * when all eight keys appeared, or otherwise a cached reflective call to the Kotlin defaults
 * constructor. toJson writes the same keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionHistoryRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionHistoryRequest>() {
    /**
     * Each name's position here is the index that selectName returns, so reordering this list
     * means renumbering the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActorId",
            "MerchantId", "JFromDate", "JToDate", "IsPDF", "Name", "TransactionType", "InvoiceNo")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ActorId")

    /**
     * Boxed Int shared by MerchantId, IsPDF and TransactionType, so a JSON null reads as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "MerchantId")

    /**
     * Set on the first read that is missing a key. Concurrent first reads may each look it up, but
     * they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionHistoryRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TransactionHistoryRequest)"

    override fun fromJson(reader: JsonReader): TransactionHistoryRequest {
        // All bits start set, and reading the key at options index i clears bit i, so a bit still
        // set marks a key never seen.
        var mask0 = -1
        var actorId: String? = null
        var merchantId: Int? = null
        var jFromDate: String? = null
        var jToDate: String? = null
        var isPDF: Int? = null
        var name: String? = null
        var transactionType: Int? = null
        var invoiceNo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    actorId = nullableStringAdapter.fromJson(reader)
                    // The bit clears even when the JSON value is null, so an explicit null is
                    // passed instead of the default. A repeated key simply overwrites the earlier
                    // value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    merchantId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    jFromDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    jToDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    isPDF = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    transactionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    invoiceNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // This holds only when bits 0 to 7 are all cleared. For example, an object with just
        // ActorId and MerchantId leaves -1 and ~1 and ~2 = 0xfffffffc, which takes the reflective
        // branch.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TransactionHistoryRequest(actorId, merchantId, jFromDate, jToDate, isPDF,
                    name, transactionType, invoiceNo)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            val localConstructor: Constructor<TransactionHistoryRequest> = this.constructorRef ?:
                    TransactionHistoryRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are the eight values, then the mask, then a null marker. Each parameter
            // whose bit is still set takes its declared default, and the null placeholder for it
            // is ignored.
            return localConstructor.newInstance(actorId, merchantId, jFromDate, jToDate, isPDF,
                    name, transactionType, invoiceNo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TransactionHistoryRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; the writer's serializeNulls setting
        // decides whether those null pairs appear in the output.
        writer.beginObject()
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value.ActorId)
        writer.name("MerchantId")
        nullableIntAdapter.toJson(writer, value.MerchantId)
        writer.name("JFromDate")
        nullableStringAdapter.toJson(writer, value.JFromDate)
        writer.name("JToDate")
        nullableStringAdapter.toJson(writer, value.JToDate)
        writer.name("IsPDF")
        nullableIntAdapter.toJson(writer, value.IsPDF)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.Name)
        writer.name("TransactionType")
        nullableIntAdapter.toJson(writer, value.TransactionType)
        writer.name("InvoiceNo")
        nullableStringAdapter.toJson(writer, value.InvoiceNo)
        writer.endObject()
    }
}
