/*
 * Converts GetScanCodeHistoryDetailsRequest to and from a JSON object whose six keys match the
 * property names. Every value is a nullable string, read and written through one shared String
 * adapter. fromJson tracks for each key whether it appeared and builds the object directly when
 * all six did. Otherwise it passes a bit mask to the reflected default-argument constructor cached
 * in constructorRef. toJson writes all six keys in declaration order.
 */
package com.mitalix.goodpack.model

/**
 * JsonAdapter for [GetScanCodeHistoryDetailsRequest].
 */
@Suppress("UNREACHABLE_CODE", "LocalVar")
class GetScanCodeHistoryDetailsRequestJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<GetScanCodeHistoryDetailsRequest>() {

    /**
     * Position here fixes the selectName index each branch of fromJson handles, from 0 for ActorId
     * through 5 for ToDate.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "ActorId", "ActionType", "StartIndex", "PageSize", "FromDate", "ToDate"
    )

    /**
     * A single adapter is reused for all six properties, since each is String?.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ActorId")

    @Volatile private var constructorRef: java.lang.reflect.Constructor<GetScanCodeHistoryDetailsRequest>? = null

    /**
     * Capacity 54 is the exact length of the built text: 21 + 32 + 1 characters.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("GetScanCodeHistoryDetailsRequest").append(')')
    }

    /**
     * Repeated keys keep the last value, and unknown keys are skipped. A key present with JSON
     * null counts as set and passes null; only a missing key falls back to the property default.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): GetScanCodeHistoryDetailsRequest {
        var actorId: String? = null
        var actorIdSet = false
        var actionType: String? = null
        var actionTypeSet = false
        var startIndex: String? = null
        var startIndexSet = false
        var pageSize: String? = null
        var pageSizeSet = false
        var fromDate: String? = null
        var fromDateSet = false
        var toDate: String? = null
        var toDateSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    actorId = nullableStringAdapter.fromJson(reader)
                    actorIdSet = true
                }
                1 -> {
                    actionType = nullableStringAdapter.fromJson(reader)
                    actionTypeSet = true
                }
                2 -> {
                    startIndex = nullableStringAdapter.fromJson(reader)
                    startIndexSet = true
                }
                3 -> {
                    pageSize = nullableStringAdapter.fromJson(reader)
                    pageSizeSet = true
                }
                4 -> {
                    fromDate = nullableStringAdapter.fromJson(reader)
                    fromDateSet = true
                }
                5 -> {
                    toDate = nullableStringAdapter.fromJson(reader)
                    toDateSet = true
                }
            }
        }
        reader.endObject()
        if (actorIdSet && actionTypeSet && startIndexSet && pageSizeSet && fromDateSet && toDateSet) {
            return GetScanCodeHistoryDetailsRequest(actorId, actionType, startIndex, pageSize, fromDate, toDate)
        }
        // Bits left set mark the parameters that take their default value.
        var mask0 = -1
        // Example: a body with only ActorId and ToDate clears 0x1 and 0x20, leaving mask0 = -34,
        // so the four middle parameters take their defaults.
        if (actorIdSet) mask0 = mask0 and 0x1.inv()
        if (actionTypeSet) mask0 = mask0 and 0x2.inv()
        if (startIndexSet) mask0 = mask0 and 0x4.inv()
        if (pageSizeSet) mask0 = mask0 and 0x8.inv()
        if (fromDateSet) mask0 = mask0 and 0x10.inv()
        if (toDateSet) mask0 = mask0 and 0x20.inv()
        val constructor = constructorRef ?: run {
            // Six String parameters, then the int mask and the marker, mirror the synthetic
            // constructor; if the data class fields change, this list must change too or the
            // lookup fails.
            GetScanCodeHistoryDetailsRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // Nulls in unset positions are placeholders that the constructor replaces with defaults.
        // Since every default in the data class is null, the result equals passing null anyway.
        return constructor.newInstance(
            if (actorIdSet) actorId else null,
            if (actionTypeSet) actionType else null,
            if (startIndexSet) startIndex else null,
            if (pageSizeSet) pageSize else null,
            if (fromDateSet) fromDate else null,
            if (toDateSet) toDate else null,
            mask0, null
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GetScanCodeHistoryDetailsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written by literal name, so they must stay identical to the options list for a
        // round trip.
        writer.name("ActorId"); nullableStringAdapter.toJson(writer, value_.ActorId)
        writer.name("ActionType"); nullableStringAdapter.toJson(writer, value_.ActionType)
        writer.name("StartIndex"); nullableStringAdapter.toJson(writer, value_.StartIndex)
        writer.name("PageSize"); nullableStringAdapter.toJson(writer, value_.PageSize)
        writer.name("FromDate"); nullableStringAdapter.toJson(writer, value_.FromDate)
        writer.name("ToDate"); nullableStringAdapter.toJson(writer, value_.ToDate)
        writer.endObject()
    }
}
