/*
 * Converts LocationSignUp to and from a JSON object keyed CustomerTypeId and UserName. Reading
 * notes in a bitmask which keys appeared, so absent ones take the class's own defaults. Writing
 * emits both keys in a fixed order. The defaults constructor is looked up reflectively on first
 * need and then cached.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationSignUpJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationSignUp>() {
    /**
     * Index order matches the when branches in fromJson: 0 is CustomerTypeId, 1 is UserName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CustomerTypeId", "UserName")

    /**
     * The boxed Integer type lets a JSON null come back as null rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "customerTypeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "userName")

    @Volatile
    private var constructorRef: Constructor<LocationSignUp>? = null

    override fun fromJson(reader: JsonReader): LocationSignUp {
        var customerTypeId: Int? = null
        var userName: String? = null
        // Every bit starts set and each key read clears its own bit, so a bit still set means that
        // key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys clears bits 0 and 1, giving 0xfffffffc. An explicit JSON null still
        // counts as seen and passes null.
        return if (mask0 == 0xfffffffc.toInt()) {
            LocationSignUp(
                customerTypeId = customerTypeId,
                userName = userName
            )
        } else {
            // With only UserName present the mask is 0xfffffffd. Bit 0 stays set, so Kotlin's
            // default-arguments constructor fills customerTypeId with its declared default.
            val localConstructor: Constructor<LocationSignUp> = this.constructorRef ?:
            LocationSignUp::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(customerTypeId, userName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocationSignUp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CustomerTypeId")
        nullableIntAdapter.toJson(writer, value_.customerTypeId)
        writer.name("UserName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of GeneratedJsonAdapter(LocationSignUp): 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LocationSignUp").append(')')
    }
}
