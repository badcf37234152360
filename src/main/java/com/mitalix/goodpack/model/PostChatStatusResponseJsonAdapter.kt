/*
 * Converts PostChatStatusResponse to and from a JSON object with the keys ReturnMessage,
 * ReturnValue, TotalRecords and objCustomerAllQueryJsonList. When reading, each key is matched
 * against options and decoded by a shared nullable delegate adapter, and that key's bit is cleared
 * in a mask. The mask then chooses between the plain constructor and a cached reflective defaults
 * constructor, so keys absent from the JSON take the class's own defaults. When writing, all four
 * names are always emitted in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostChatStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostChatStatusResponse>() {
    /**
     * The order sets the selectName indices 0 to 3 that the when branches in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "ReturnMessage", "ReturnValue", "TotalRecords", "objCustomerAllQueryJsonList"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ReturnMessage")

    /**
     * ReturnValue and TotalRecords share this adapter; the boxed Integer type lets a JSON null
     * decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ReturnValue")

    /**
     * objCustomerAllQueryJsonList is decoded as untyped Moshi values, such as maps, lists,
     * strings, doubles or booleans.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "objCustomerAllQueryJsonList")

    @Volatile
    private var constructorRef: Constructor<PostChatStatusResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PostChatStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PostChatStatusResponse {
        var returnMessage: String? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        var objCustomerAllQueryJsonList: Any? = null
        // Starts with all bits set, and a set bit i means key i was absent. A key present with a
        // JSON null still clears its bit, so null is passed instead of the default. A repeated key
        // overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    returnMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    objCustomerAllQueryJsonList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Once all four keys are read, mask0 is -1 with its low four bits cleared, which is
        // 0xfffffff0. For example, if only ReturnValue and TotalRecords are present, the mask is
        // 0xfffffff9, so bits 0 and 3 make returnMessage and objCustomerAllQueryJsonList take
        // their defaults through the else branch.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PostChatStatusResponse(
                    returnMessage = returnMessage,
                    returnValue = returnValue,
                    totalRecords = totalRecords,
                    objCustomerAllQueryJsonList = objCustomerAllQueryJsonList
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PostChatStatusResponse> = this.constructorRef ?:
            PostChatStatusResponse::class.java.getDeclaredConstructor(
                    String::class.java, Integer::class.java, Integer::class.java, Any::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // mask0 tells the synthetic constructor which parameters take their defaults, and the
            // trailing null fills its marker parameter.
            return localConstructor.newInstance(
                    returnMessage,
                    returnValue,
                    totalRecords,
                    objCustomerAllQueryJsonList,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostChatStatusResponse?) {
        // A null value is rejected here; callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are passed to the delegates as well; whether the name then appears
        // depends on the writer's serializeNulls setting.
        writer.name("ReturnMessage")
        nullableStringAdapter.toJson(writer, value_.returnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value_.returnValue)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value_.totalRecords)
        writer.name("objCustomerAllQueryJsonList")
        nullableAnyAdapter.toJson(writer, value_.objCustomerAllQueryJsonList)
        writer.endObject()
    }
}
