/*
 * Converts CampaignResponse to and from JSON with Moshi, using separate adapters for the list, the
 * untyped message and the two nullable ints. fromJson tracks the keys it has seen in a bit mask.
 * It calls the plain constructor only when all four keys were present, and otherwise a cached
 * reflective defaults constructor. toJson names all four keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignResponse>() {

    /**
     * Indices 0 to 3 match the when branches in fromJson. The list key is lower camel case, while
     * the other keys are capitalised.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lstCampaignReportDetails",
        "ReturnMessage",
        "ReturnValue",
        "TotalRecords")

    private val nullableListOfLstCampaignReportDetailAdapter:
            JsonAdapter<List<LstCampaignReportDetail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LstCampaignReportDetail::class.java),
        emptySet(), "lstCampaignReportDetails")

    /**
     * Requested for Any, so the message is read as whichever Moshi standard value the JSON holds,
     * such as a string, map, list, number or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "returnMessage")

    /**
     * Uses the boxed Integer type so that a JSON null can be read, and ReturnValue and
     * TotalRecords share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "returnValue")

    @Volatile
    private var constructorRef: Constructor<CampaignResponse>? = null

    public override fun fromJson(reader: JsonReader): CampaignResponse {
        var lstCampaignReportDetails: List<LstCampaignReportDetail>? = null
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        // Bits 0 to 3 start set and are cleared as their keys are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lstCampaignReportDetails = nullableListOfLstCampaignReportDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    returnMessage = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means all four keys were read. A body with only ReturnValue and TotalRecords
        // leaves 0xFFFFFFF3, so bits 0 and 1 select the defaults for the list and the message.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return CampaignResponse(
                lstCampaignReportDetails = lstCampaignReportDetails,
                returnMessage = returnMessage,
                returnValue = returnValue,
                totalRecords = totalRecords
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // The boxed Integer classes match the Int? parameters, and the primitive int is
                // the mask slot of the generated defaults constructor. The result is cached in the
                // volatile field.
                constructorRef = CampaignResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Any::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            }
            return constructorRef.newInstance(
                lstCampaignReportDetails,
                returnMessage,
                returnValue,
                totalRecords,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: CampaignResponse?) {
        // Throws for a null value; wrapping the adapter with nullSafe() writes null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lstCampaignReportDetails")
        nullableListOfLstCampaignReportDetailAdapter.toJson(writer, value.lstCampaignReportDetails)
        writer.name("ReturnMessage")
        nullableAnyAdapter.toJson(writer, value.returnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value.returnValue)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value.totalRecords)
        writer.endObject()
    }

    /**
     * The capacity of 38 is the length of "GeneratedJsonAdapter(CampaignResponse)".
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CampaignResponse").append(')') }
}
