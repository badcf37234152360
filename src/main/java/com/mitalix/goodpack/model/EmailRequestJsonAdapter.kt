/*
 * Converts EmailRequest objects to and from JSON objects that have the keys ActionType and
 * Location, using Moshi. fromJson walks the object's keys and hands each known value to a nested
 * adapter taken from the Moshi instance. It records in a bit mask which keys it saw, and that mask
 * decides whether the plain constructor or a reflectively found default-argument constructor
 * builds the result. toJson writes both keys back in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EmailRequest>() {

    /**
     * Indexes here match the branches in fromJson: 0 is ActionType and 1 is Location. Matching is
     * exact and case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "Location")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "actionType")

    private val nullableLocationSignUpAdapter: JsonAdapter<LocationSignUp?> =
        moshi.adapter(LocationSignUp::class.java, emptySet(), "location")

    @Volatile
    private var constructorRef: Constructor<EmailRequest>? = null

    override fun fromJson(reader: JsonReader): EmailRequest {
        return reader.let {
            var actionType: String? = null
            var location: LocationSignUp? = null
            // Every bit starts set. Reading a key clears its bit (bit 0 for ActionType, bit 1 for
            // Location), so a bit still set marks a parameter that should take its Kotlin default.
            var mask0 = -1
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    -1 -> {
                        // selectName gives -1 for any key not in options; the name and its whole
                        // value are discarded.
                        it.skipName()
                        it.skipValue()
                    }
                    0 -> {
                        actionType = nullableStringAdapter.fromJson(it)
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        location = nullableLocationSignUpAdapter.fromJson(it)
                        mask0 = mask0 and 2.inv()
                    }
                    else -> {
                    }
                }
            }
            it.endObject()
            when {
                // When both keys were read, -1 and ~1 gives -2, and then ~2 gives -4, so every
                // argument is known and no reflection is needed.
                mask0 == -4 -> EmailRequest(actionType, location)
                else -> {
                    // When a key was missing, for example only ActionType gives mask -2, the
                    // constructor that takes the mask and a marker lets Kotlin default each
                    // flagged parameter. An explicit JSON null still clears its bit.
                    val localConstructorRef = this.constructorRef
                    (localConstructorRef
                        ?: EmailRequest::class.java.getDeclaredConstructor(
                            String::class.java,
                            LocationSignUp::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }).newInstance(actionType, location, mask0, null)
                }
            }
        }
    }

    /**
     * Both keys are written even when the properties are null; whether nulls appear depends on the
     * writer's serializeNulls setting. A null EmailRequest throws.
     */
    override fun toJson(writer: JsonWriter, value_: EmailRequest?) {
        value_?.let { emailRequest ->
            writer.run {
                beginObject()
                name("ActionType")
                nullableStringAdapter.toJson(writer, emailRequest.actionType)
                name("Location")
                nullableLocationSignUpAdapter.toJson(writer, emailRequest.location)
                endObject()
            }
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // Capacity 34 is the exact length: 20 characters of GeneratedJsonAdapter plus 14 of
        // (EmailRequest).
        return StringBuilder(34).append("GeneratedJsonAdapter").append("(EmailRequest)").toString()
    }
}
