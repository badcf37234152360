/*
 * Maps ObjQueryResponseList to and from a JSON object with eight string-valued keys using Moshi.
 * Reading walks the object once and matches each key against a fixed option list. It decodes each
 * value with one shared nullable String adapter and clears a mask bit for each key it sees. If all
 * eight keys appear, it calls the primary constructor directly; otherwise it finds the
 * defaults-filling constructor once by reflection, caches it and calls it with the mask.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ObjQueryResponseListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObjQueryResponseList>() {
    /**
     * The order of these names fixes the indexes selectName returns, so it must match the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Color", "CreatedDate",
            "JCreatedDate", "ImageUrl", "QueryResponseInfo", "QueryStatus", "RepliedBy",
            "UserType")

    /**
     * One adapter serves all eight properties, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "Color")

    /**
     * Set on the first fromJson call that needs defaults and reused after that; two threads may
     * each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<ObjQueryResponseList>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ObjQueryResponseList").append(')')
    }

    override fun fromJson(reader: JsonReader): ObjQueryResponseList {
        var color: String? = null
        var createdDate: String? = null
        var jCreatedDate: String? = null
        var imageUrl: String? = null
        var queryResponseInfo: String? = null
        var queryStatus: String? = null
        var repliedBy: String? = null
        var userType: String? = null
        // Each bit still set marks a parameter that was absent and keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so unknown fields
                    // don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so the property becomes null rather than
                    // its default; a repeated key overwrites the earlier value.
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    jCreatedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    queryResponseInfo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    queryStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    repliedBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    userType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all cleared, so all eight keys were present. If only
        // Color and ImageUrl arrive, bits 0 and 3 are cleared and mask0 is 0xfffffff6, so the else
        // branch runs and the six missing properties take their defaults.
        if (mask0 == 0xffffff00.toInt()) {
            return ObjQueryResponseList(
                color = color,
                createdDate = createdDate,
                jCreatedDate = jCreatedDate,
                imageUrl = imageUrl,
                queryResponseInfo = queryResponseInfo,
                queryStatus = queryStatus,
                repliedBy = repliedBy,
                userType = userType
            )
        } else {
            // Synthetic defaults constructor: the mask tells it which arguments to replace with defaults.
            val localConstructor: Constructor<ObjQueryResponseList> = this.constructorRef ?:
                    ObjQueryResponseList::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                color,
                createdDate,
                jCreatedDate,
                imageUrl,
                queryResponseInfo,
                queryStatus,
                repliedBy,
                userType,
                mask0,
                null
            )
        }
    }

    /**
     * A null top-level value is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: ObjQueryResponseList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes to the writer under its key in options order, null values included;
        // whether null entries show up in the output depends on the writer's settings.
        writer.beginObject()
        writer.name("Color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("CreatedDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("JCreatedDate")
        nullableStringAdapter.toJson(writer, value_.jCreatedDate)
        writer.name("ImageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("QueryResponseInfo")
        nullableStringAdapter.toJson(writer, value_.queryResponseInfo)
        writer.name("QueryStatus")
        nullableStringAdapter.toJson(writer, value_.queryStatus)
        writer.name("RepliedBy")
        nullableStringAdapter.toJson(writer, value_.repliedBy)
        writer.name("UserType")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.endObject()
    }
}
