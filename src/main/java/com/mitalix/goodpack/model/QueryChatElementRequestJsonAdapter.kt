/*
 * Reads and writes QueryChatElementRequest as a JSON object with three string keys. fromJson
 * tracks which keys appeared in an Int mask. It uses the primary constructor when all three
 * arrived, and otherwise uses the cached default-argument constructor so that absent keys keep
 * their defaults. toJson always emits the three keys in the same order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryChatElementRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueryChatElementRequest>() {
    /**
     * The index of each name is both its when branch and its mask bit: ActionType is bit 0,
     * ActorId bit 1 and CustomerTicketID bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType",
            "ActorId", "CustomerTicketID")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ActionType")

    /**
     * Cached after the first object that lacks a key, so the reflective lookup happens only once.
     */
    @Volatile
    private var constructorRef: Constructor<QueryChatElementRequest>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("QueryChatElementRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): QueryChatElementRequest {
        reader.beginObject()
        // Every bit starts set. A present key clears its bit even when its value is JSON null.
        var mask = -1
        var ActionType: String? = null
        var ActorId: String? = null
        var CustomerTicketID: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the three names are dropped, together with their entire value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ActionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    ActorId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    CustomerTicketID = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }
            }
        }
        reader.endObject()
        // -8 is the inverse of 7, the three low bits. This holds only when all three keys were
        // read. If only ActorId arrived, the mask is -3 and the reflective branch runs.
        if (mask == -8) {
            // All parameters received.
            return QueryChatElementRequest(
                ActionType = ActionType,
                ActorId = ActorId,
                CustomerTicketID = CustomerTicketID
            )
        } else {
            // Reflectively invoke the synthetic constructor.
            val localConstructor: Constructor<QueryChatElementRequest> = constructorRef ?:
                    QueryChatElementRequest::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Set bits 0 and 2 in, say, a mask of -3 make the constructor use defaults for
            // ActionType and CustomerTicketID. The null fills the marker parameter.
            return localConstructor.newInstance(
                 ActionType,
                 ActorId,
                 CustomerTicketID,
                mask,
                null
            )
        }
    }

    /**
     * Writes all three keys. Whether null values appear in the output is decided by the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: QueryChatElementRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActionType")
        nullableStringAdapter.toJson(writer, value_.ActionType)
        writer.name("ActorId")
        nullableStringAdapter.toJson(writer, value_.ActorId)
        writer.name("CustomerTicketID")
        nullableStringAdapter.toJson(writer, value_.CustomerTicketID)
        writer.endObject()
    }
}
