/*
 * Converts EmailDomainCheckRequest to and from JSON through Moshi, reading the one optional
 * DomainName key and writing it back, null included. While reading, the adapter clears a bit in a
 * mask for each known key it sees. If every key was seen, it calls the plain constructor.
 * Otherwise it calls a synthetic defaults constructor, looked up once by reflection and cached,
 * which fills in the absent values.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailDomainCheckRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EmailDomainCheckRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("DomainName")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "DomainName")
    /**
     * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
     * the lookup is only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<EmailDomainCheckRequest>? = null

    override fun fromJson(reader: JsonReader): EmailDomainCheckRequest {
        var domainName: String? = null
        // Each bit still set marks a property absent from the JSON, which then takes its default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    domainName = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Starting from -1 (all bits set), clearing bit 0 gives -2, which means DomainName was
        // present.
        return if (mask == -2) {
            EmailDomainCheckRequest(domainName)
        } else {
            val ctor = constructorRef ?: EmailDomainCheckRequest::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            ctor.newInstance(domainName, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EmailDomainCheckRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DomainName")
        stringAdapter.toJson(writer, value_.DomainName)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("EmailDomainCheckRequest")
        append(')')
    }
}
