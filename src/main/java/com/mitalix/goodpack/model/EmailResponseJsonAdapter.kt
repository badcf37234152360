/*
 * Reads and writes EmailResponse as a JSON object with one key, CheckUserNameExistsResult, using
 * Moshi. fromJson skips unknown keys and passes the matching value to a nested adapter. It tracks
 * in a one-bit mask whether the key was present, which chooses between the direct constructor and
 * a cached reflective one that applies the default. toJson always emits the single key.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmailResponse>() {

    /**
     * Only index 0 can be matched; all other names in the input count as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CheckUserNameExistsResult")

    private val nullableCheckUserNameExistsResultSignUpAdapter: JsonAdapter<CheckUserNameExistsResultSignUp?> =
        moshi.adapter(CheckUserNameExistsResultSignUp::class.java, emptySet(), "checkUserNameExistsResult")

    @Volatile
    private var constructorRef: Constructor<EmailResponse>? = null

    override fun fromJson(reader: JsonReader): EmailResponse {
        return reader.let {
            var checkUserNameExistsResult: CheckUserNameExistsResultSignUp? = null
            // Bit 0 stays set until CheckUserNameExistsResult is read, even if its value is JSON
            // null.
            var mask0 = -1
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    -1 -> {
                        // Unrecognised keys are dropped together with their values, so extra
                        // server fields do not fail parsing.
                        it.skipName()
                        it.skipValue()
                    }
                    0 -> {
                        checkUserNameExistsResult = nullableCheckUserNameExistsResultSignUpAdapter.fromJson(it)
                        mask0 = mask0 and 1.inv()
                    }
                    else -> {
                    }
                }
            }
            it.endObject()
            when {
                // The key was read, so -1 and ~1 gives -2 and the value goes straight to the
                // constructor.
                mask0 == -2 -> EmailResponse(checkUserNameExistsResult)
                else -> {
                    // The key was absent, so the mask stays -1 and the default-argument
                    // constructor receives it together with a null marker, letting Kotlin supply
                    // the default.
                    val localConstructorRef = this.constructorRef
                    (localConstructorRef
                        ?: EmailResponse::class.java.getDeclaredConstructor(
                            CheckUserNameExistsResultSignUp::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }).newInstance(checkUserNameExistsResult, mask0, null)
                }
            }
        }
    }

    /**
     * Passing null throws a NullPointerException; callers that need null support must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: EmailResponse?) {
        value_?.let {
            writer.run {
                beginObject()
                name("CheckUserNameExistsResult")
                nullableCheckUserNameExistsResultSignUpAdapter.toJson(writer, value_.checkUserNameExistsResult)
                endObject()
            }
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 35 equals the 20 characters of GeneratedJsonAdapter plus the 15 of (EmailResponse).
        return StringBuilder(35).append("GeneratedJsonAdapter").append("(EmailResponse)").toString()
    }
}
