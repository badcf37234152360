/*
 * Maps ForgotPasswordResponse to and from a JSON object with the single key
 * forgotPasswordMobileAppResult. The value is read through a Boolean adapter that accepts null. A
 * one-bit mask notes whether the key appeared, and that picks the direct constructor or a cached
 * reflective default-argument constructor. toJson writes the key back.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForgotPasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("forgotPasswordMobileAppResult")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be held.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forgotPasswordMobileAppResult")

    @Volatile
    private var constructorRef: Constructor<ForgotPasswordResponse>? = null

    override fun fromJson(reader: JsonReader): ForgotPasswordResponse {
        return reader.let {
            var forgotPasswordMobileAppResult: Boolean? = null
            // Bit 0 is cleared once the result key is read, whether its value is true, false or
            // null.
            var mask0 = -1
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    -1 -> {
                        // Any other key is skipped together with its value.
                        it.skipName()
                        it.skipValue()
                    }
                    0 -> {
                        forgotPasswordMobileAppResult = nullableBooleanAdapter.fromJson(it)
                        mask0 = mask0 and 1.inv()
                    }
                    else -> {
                    }
                }
            }
            it.endObject()
            when {
                // -2 means the key was present, because -1 and ~1 is -2.
                mask0 == -2 -> ForgotPasswordResponse(forgotPasswordMobileAppResult)
                else -> {
                    // The mask is still -1 when the key is absent. The reflective constructor
                    // looks up the boxed Boolean type to match the nullable parameter, and
                    // receives the mask so that the default is used.
                    val localConstructorRef = this.constructorRef
                    (localConstructorRef
                        ?: ForgotPasswordResponse::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }).newInstance(forgotPasswordMobileAppResult, mask0, null)
                }
            }
        }
    }

    /**
     * A null response throws; the key is written even when its Boolean is null.
     */
    override fun toJson(writer: JsonWriter, value_: ForgotPasswordResponse?) {
        value_?.let {
            writer.run {
                beginObject()
                name("forgotPasswordMobileAppResult")
                nullableBooleanAdapter.toJson(writer, value_.forgotPasswordMobileAppResult)
                endObject()
            }
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 44 covers the 20 characters of GeneratedJsonAdapter plus the 24 of
        // (ForgotPasswordResponse).
        return StringBuilder(44).append("GeneratedJsonAdapter").append("(ForgotPasswordResponse)").toString()
    }
}
