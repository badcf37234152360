/*
 * Converts EmailDomainCheckResponse to and from JSON through Moshi, mapping four keys by position
 * to the message, return value, record count and domain list. Reading records each known key it
 * sees by clearing that key's bit in a mask, and it skips any other key along with its value. If
 * all four keys appeared, the primary constructor runs. Otherwise a reflected defaults
 * constructor, cached after the first lookup, receives the mask so that absent fields get their
 * defaults. Writing emits all four keys in a fixed order, nulls included.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailDomainCheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmailDomainCheckResponse>() {

    /**
     * The order of these names fixes the selectName indices 0 to 3 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ReturnMessage",
        "ReturnValue",
        "TotalRecords",
        "lstEmailDomain"
    )
    /**
     * ReturnMessage is typed Any, so Moshi's generic object adapter decodes whatever JSON value
     * appears there.
     */
    private val anyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "ReturnMessage")
    /**
     * One boxed Int adapter serves both ReturnValue and TotalRecords and allows JSON null.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "ReturnValue")
    /**
     * Built from a parameterized List<LstEmailDomain> type so that each element goes through the
     * element adapter.
     */
    private val listAdapter: JsonAdapter<List<LstEmailDomain>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LstEmailDomain::class.java),
            emptySet(),
            "lstEmailDomain"
        )

    @Volatile
    private var constructorRef: Constructor<EmailDomainCheckResponse>? = null

    override fun fromJson(reader: JsonReader): EmailDomainCheckResponse {
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        var lstEmailDomain: List<LstEmailDomain>? = null
        // Each bit still set marks a property absent from the JSON, which then takes its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    returnMessage = anyAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    returnValue = intAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    totalRecords = intAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    lstEmailDomain = listAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 to 3 from -1 leaves -16, and any other value means a key was missing.
        // For example, without TotalRecords the mask is -12, so the defaults constructor runs.
        return if (mask == -16) {
            EmailDomainCheckResponse(returnMessage, returnValue, totalRecords, lstEmailDomain)
        } else {
            // The parameter types must match the synthetic constructor: the four fields, then an
            // int mask, then the default-constructor marker.
            val ctor = constructorRef ?: EmailDomainCheckResponse::class.java
                .getDeclaredConstructor(
                    Any::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            ctor.newInstance(returnMessage, returnValue, totalRecords, lstEmailDomain, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmailDomainCheckResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ReturnMessage")
        anyAdapter.toJson(writer, value_.ReturnMessage)
        writer.name("ReturnValue")
        intAdapter.toJson(writer, value_.ReturnValue)
        writer.name("TotalRecords")
        intAdapter.toJson(writer, value_.TotalRecords)
        writer.name("lstEmailDomain")
        listAdapter.toJson(writer, value_.lstEmailDomain)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("EmailDomainCheckResponse")
        append(')')
    }
}
