/*
 * Converts TransactionHistoryResponse to and from a JSON object with eight fixed keys. fromJson
 * matches keys through options and sends each value to an untyped, Int or list adapter, clearing
 * one mask bit per key seen. If all eight keys were seen, it calls the constructor directly.
 * Otherwise it calls the Kotlin defaults constructor through a cached reflective lookup, so absent
 * keys take their defaults. toJson writes every key in the same order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionHistoryResponse>() {
    /**
     * Index order here must match the when branches in fromJson. The last three keys are lowercase
     * and are matched exactly as written.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PDF", "ReturnMessage",
            "ReturnValue", "TotalRecords", "TotalRewardPoints", "lstRewardTransDetails",
            "lstRewardTransJsonDetails", "lstRewardTransactionBasedonProduct")

    /**
     * Reads PDF, ReturnMessage and lstRewardTransDetails without a fixed type, so they arrive as
     * whatever Moshi's object adapter builds, such as maps, lists, strings or Double numbers.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "PDF")

    /**
     * A fractional or out-of-range number for ReturnValue, TotalRecords or TotalRewardPoints makes
     * this adapter throw rather than round.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ReturnValue")

    /**
     * Built from List with the element class, so each array element is read by the adapter Moshi
     * resolves for LstRewardTransJsonDetail.
     */
    private val nullableListOfNullableLstRewardTransJsonDetailAdapter:
            JsonAdapter<List<LstRewardTransJsonDetail?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LstRewardTransJsonDetail::class.java), emptySet(), "lstRewardTransJsonDetails")

    private val nullableListOfNullableLstRewardTransactionBasedonProductAdapter:
            JsonAdapter<List<LstRewardTransactionBasedonProduct?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LstRewardTransactionBasedonProduct::class.java), emptySet(),
            "lstRewardTransactionBasedonProduct")

    /**
     * Looked up only when a key is missing, then reused. A race may look it up twice, but both
     * threads store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionHistoryResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TransactionHistoryResponse)"

    override fun fromJson(reader: JsonReader): TransactionHistoryResponse {
        // All bits start set, and bit i clears when options key i is read, even if its value is
        // null.
        var mask0 = -1
        var pDF: Any? = null
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        var totalRewardPoints: Int? = null
        var lstRewardTransDetails: Any? = null
        var lstRewardTransJsonDetails: List<LstRewardTransJsonDetail?>? = null
        var lstRewardTransactionBasedonProduct: List<LstRewardTransactionBasedonProduct?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name alone would leave its value pending and break the next
                    // selectName.
                    reader.skipValue()
                }
                0 -> {
                    pDF = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    returnMessage = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    totalRewardPoints = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    lstRewardTransDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    // A JSON null here gives a null list, not an empty one. That null replaces the
                    // default, because the bit still clears.
                    lstRewardTransJsonDetails =
                            nullableListOfNullableLstRewardTransJsonDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    lstRewardTransactionBasedonProduct =
                            nullableListOfNullableLstRewardTransactionBasedonProductAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Example: a response holding only ReturnValue and ReturnMessage leaves mask0 =
        // 0xfffffff9, not 0xffffff00, so the reflective branch supplies the other six defaults.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TransactionHistoryResponse(pDF, returnMessage, returnValue, totalRecords,
                    totalRewardPoints, lstRewardTransDetails, lstRewardTransJsonDetails,
                    lstRewardTransactionBasedonProduct)
        } else {
            // Reflectively invoke the synthetic defaults constructor (cached)
            val localConstructor: Constructor<TransactionHistoryResponse> = this.constructorRef ?:
                    TransactionHistoryResponse::class.java.getDeclaredConstructor(Any::class.java,
                    Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Any::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing mask tells the defaults constructor which parameters to replace, and
            // the final null fills its marker parameter.
            return localConstructor.newInstance(pDF, returnMessage, returnValue, totalRecords,
                    totalRewardPoints, lstRewardTransDetails, lstRewardTransJsonDetails,
                    lstRewardTransactionBasedonProduct, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TransactionHistoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PDF")
        nullableAnyAdapter.toJson(writer, value.PDF)
        writer.name("ReturnMessage")
        nullableAnyAdapter.toJson(writer, value.ReturnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value.ReturnValue)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value.TotalRecords)
        writer.name("TotalRewardPoints")
        nullableIntAdapter.toJson(writer, value.TotalRewardPoints)
        writer.name("lstRewardTransDetails")
        // Untyped values are written according to their runtime type.
        nullableAnyAdapter.toJson(writer, value.lstRewardTransDetails)
        writer.name("lstRewardTransJsonDetails")
        nullableListOfNullableLstRewardTransJsonDetailAdapter.toJson(writer,
                value.lstRewardTransJsonDetails)
        writer.name("lstRewardTransactionBasedonProduct")
        nullableListOfNullableLstRewardTransactionBasedonProductAdapter.toJson(writer,
                value.lstRewardTransactionBasedonProduct)
        // Closes the object. Null-valued keys appear only if the writer serializes nulls.
        writer.endObject()
    }
}
