/*
 * Converts GetPromotionResponse to and from a JSON object with six keys, reading and writing each
 * through a nested Moshi adapter. fromJson records, per key, both the value and whether the key
 * appeared at all. If all six appeared it calls the primary constructor directly; otherwise it
 * builds a bit mask of missing keys and calls the default-argument constructor, which is found by
 * reflection and cached in constructorRef. toJson writes the same six keys in a fixed order, so
 * key names must stay in step across options, the when branches and toJson.
 */
package com.mitalix.goodpack.model

/**
 * JsonAdapter for [GetPromotionResponse].
 */
@Suppress("UNREACHABLE_CODE", "LocalVar")
class GetPromotionResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<GetPromotionResponse>() {

    /**
     * The index of each name here is what selectName returns, so branches 0 to 5 in fromJson
     * depend on this order; names match exactly, so "lstPromotionView" is distinct from a
     * capitalised spelling.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
        "ReturnMessage", "ReturnValue", "TotalRecords", "LstPromotionJsonList",
        "LstPromotionUserActionDetails", "lstPromotionView"
    )

    /**
     * Shared by ReturnMessage and lstPromotionView; the last argument only names the property in
     * error messages.
     */
    private val nullableAnyAdapter: com.squareup.moshi.JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "ReturnMessage")

    /**
     * Boxed Integer type, so a JSON null yields null instead of failing; shared by ReturnValue and
     * TotalRecords.
     */
    private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ReturnValue")

    private val nullableListOfLstPromotionListAdapter: com.squareup.moshi.JsonAdapter<List<LstPromotionList>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, LstPromotionList::class.java),
            emptySet(),
            "LstPromotionJsonList"
        )

    private val nullableListOfLstPromotionUserActionDetailAdapter: com.squareup.moshi.JsonAdapter<List<LstPromotionUserActionDetail>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                List::class.java,
                LstPromotionUserActionDetail::class.java
            ),
            emptySet(),
            "LstPromotionUserActionDetails"
        )

    @Volatile private var constructorRef: java.lang.reflect.Constructor<GetPromotionResponse>? = null

    /**
     * Capacity 42 is the exact length of the built text: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetPromotionResponse").append(')')
    }

    /**
     * A key given twice keeps its last value, and unknown keys are skipped with their values. An
     * explicit JSON null still counts as set, so it passes null, while an absent key takes the
     * constructor default.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): GetPromotionResponse {
        var returnMessage: Any? = null
        var returnMessageSet = false
        var returnValue: Int? = null
        var returnValueSet = false
        var totalRecords: Int? = null
        var totalRecordsSet = false
        var lstPromotionJsonList: List<LstPromotionList>? = null
        var lstPromotionJsonListSet = false
        var lstPromotionUserActionDetails: List<LstPromotionUserActionDetail>? = null
        var lstPromotionUserActionDetailsSet = false
        var lstPromotionView: Any? = null
        var lstPromotionViewSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    returnMessage = nullableAnyAdapter.fromJson(reader)
                    returnMessageSet = true
                }
                1 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    returnValueSet = true
                }
                2 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    totalRecordsSet = true
                }
                3 -> {
                    lstPromotionJsonList = nullableListOfLstPromotionListAdapter.fromJson(reader)
                    lstPromotionJsonListSet = true
                }
                4 -> {
                    lstPromotionUserActionDetails = nullableListOfLstPromotionUserActionDetailAdapter.fromJson(reader)
                    lstPromotionUserActionDetailsSet = true
                }
                5 -> {
                    lstPromotionView = nullableAnyAdapter.fromJson(reader)
                    lstPromotionViewSet = true
                }
            }
        }
        reader.endObject()
        // Every key appeared, so no reflection is needed.
        if (returnMessageSet && returnValueSet && totalRecordsSet &&
            lstPromotionJsonListSet && lstPromotionUserActionDetailsSet && lstPromotionViewSet
        ) {
            return GetPromotionResponse(
                returnMessage, returnValue, totalRecords, lstPromotionJsonList,
                lstPromotionUserActionDetails, lstPromotionView
            )
        }
        // Bits left set mark the parameters that take their default value.
        var mask0 = -1
        // Example: if only ReturnValue and TotalRecords are present, 0x2 and 0x4 are cleared, so
        // mask0 = -7 (binary ...11111001) and the other four parameters take their defaults.
        if (returnMessageSet) mask0 = mask0 and 0x1.inv()
        if (returnValueSet) mask0 = mask0 and 0x2.inv()
        if (totalRecordsSet) mask0 = mask0 and 0x4.inv()
        if (lstPromotionJsonListSet) mask0 = mask0 and 0x8.inv()
        if (lstPromotionUserActionDetailsSet) mask0 = mask0 and 0x10.inv()
        if (lstPromotionViewSet) mask0 = mask0 and 0x20.inv()
        val constructor = constructorRef ?: run {
            // These parameter types must match the synthetic constructor exactly: six fields, an
            // int mask and the marker. Changing the fields of GetPromotionResponse without
            // updating this list makes the lookup throw NoSuchMethodException.
            GetPromotionResponse::class.java.getDeclaredConstructor(
                Any::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                List::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // Unset positions pass null as a placeholder; the mask bit tells the constructor to ignore
        // it and use the default. The trailing null fills the marker parameter.
        return constructor.newInstance(
            if (returnMessageSet) returnMessage else null,
            if (returnValueSet) returnValue else null,
            if (totalRecordsSet) totalRecords else null,
            if (lstPromotionJsonListSet) lstPromotionJsonList else null,
            if (lstPromotionUserActionDetailsSet) lstPromotionUserActionDetails else null,
            if (lstPromotionViewSet) lstPromotionView else null,
            mask0, null
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GetPromotionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether null or not; whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ReturnMessage"); nullableAnyAdapter.toJson(writer, value_.ReturnMessage)
        writer.name("ReturnValue"); nullableIntAdapter.toJson(writer, value_.ReturnValue)
        writer.name("TotalRecords"); nullableIntAdapter.toJson(writer, value_.TotalRecords)
        writer.name("LstPromotionJsonList")
        nullableListOfLstPromotionListAdapter.toJson(writer, value_.LstPromotionJsonList)
        writer.name("LstPromotionUserActionDetails")
        nullableListOfLstPromotionUserActionDetailAdapter.toJson(writer, value_.LstPromotionUserActionDetails)
        writer.name("lstPromotionView"); nullableAnyAdapter.toJson(writer, value_.lstPromotionView)
        writer.endObject()
    }
}
