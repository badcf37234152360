/*
 * Converts CampaignRequest to and from JSON with Moshi, mapping seven capitalised keys to nullable
 * string properties through one shared string adapter. Reading fills local variables and records
 * in a bit mask which keys were seen. It then uses the plain constructor or a cached reflective
 * one that applies the data class defaults for absent keys. Writing names all seven keys in a
 * fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CampaignRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignRequest>() {

    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson rely
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType",
        "ActorId",
        "CampaignId",
        "PageSize",
        "SearchText",
        "StartIndex",
        "StatusId")

    /**
     * One adapter serves all seven properties because each is a String?, and it reads a JSON null
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "actionType")

    @Volatile
    private var constructorRef: Constructor<CampaignRequest>? = null

    public override fun fromJson(reader: JsonReader): CampaignRequest {
        var actionType: String? = null
        var actorId: String? = null
        var campaignId: String? = null
        var pageSize: String? = null
        var searchText: String? = null
        var startIndex: String? = null
        var statusId: String? = null
        // Starts with every bit set, and bit n is cleared when key n is read, so the 1 bits mark
        // the keys that were absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    actorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    campaignId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    pageSize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    searchText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    startIndex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    statusId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // selectName gave -1 because the key is not in options, so both its name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all seven bits leaves ~0x7F, which is 0xFFFFFF80. For example, reading only
        // ActorId and CampaignId clears bits 1 and 2, giving 0xFFFFFFF9, which takes the
        // reflective path.
        if (mask0 == 0xFFFFFF80.toInt()) {
            return CampaignRequest(
                actionType = actionType,
                actorId = actorId,
                campaignId = campaignId,
                pageSize = pageSize,
                searchText = searchText,
                startIndex = startIndex,
                statusId = statusId
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // Looks up the Kotlin-generated defaults constructor, which takes the seven
                // properties, then an int mask and a DEFAULT_CONSTRUCTOR_MARKER parameter.
                constructorRef = CampaignRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            }
            // A set mask bit tells the constructor to use the default for that property. An
            // explicit JSON null clears its bit, so that null is taken as given. The marker
            // argument is passed as null.
            return constructorRef.newInstance(
                actionType,
                actorId,
                campaignId,
                pageSize,
                searchText,
                startIndex,
                statusId,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: CampaignRequest?) {
        // A null value is rejected here, so callers wrap the adapter with nullSafe() to write
        // nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value.actionType)
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value.actorId)
        writer.name("CampaignId")
        nullableStringAdapter.toJson(writer, value.campaignId)
        writer.name("PageSize")
        nullableStringAdapter.toJson(writer, value.pageSize)
        writer.name("SearchText")
        nullableStringAdapter.toJson(writer, value.searchText)
        writer.name("StartIndex")
        nullableStringAdapter.toJson(writer, value.startIndex)
        writer.name("StatusId")
        nullableStringAdapter.toJson(writer, value.statusId)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the length of "GeneratedJsonAdapter(CampaignRequest)".
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CampaignRequest").append(')') }
}
