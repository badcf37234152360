/*
 * Serialises ForgotPasswordRequest to and from a JSON object with the keys UserName and
 * MerchantUserName. Both values are strings, so one nullable String adapter serves both fields.
 * fromJson clears one mask bit per key it reads. It calls the constructor directly when both keys
 * are present, and otherwise uses a cached reflective constructor that fills in defaults for the
 * missing ones. toJson writes both keys back in the same order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ForgotPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordRequest>() {

    /**
     * Index 0 is UserName and index 1 is MerchantUserName; the JSON keys equal the property names
     * exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UserName", "MerchantUserName")

    /**
     * One adapter is shared by both fields; the UserName label only names this lookup for Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "UserName")

    /**
     * Remains null until a payload with a missing key forces the reflective lookup, which is then
     * stored for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ForgotPasswordRequest>? = null

    override fun fromJson(reader: JsonReader): ForgotPasswordRequest {
        return reader.let {
            var UserName: String? = null
            var MerchantUserName: String? = null
            // Starts as all ones, with bit 0 for UserName and bit 1 for MerchantUserName; a
            // cleared bit means the value came from JSON.
            var mask0 = -1
            it.beginObject()
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    -1 -> {
                        // Keys other than the two known ones are skipped without error.
                        it.skipName()
                        it.skipValue()
                    }

                    0 -> {
                        UserName = nullableStringAdapter.fromJson(it)
                        mask0 = mask0 and 1.inv()
                    }

                    1 -> {
                        MerchantUserName = nullableStringAdapter.fromJson(it)
                        mask0 = mask0 and 2.inv()
                    }

                    else -> {
                    }
                }
            }
            it.endObject()
            when {
                // Reaching -4 needs both bits cleared: -1 and ~1 is -2, and -2 and ~2 is -4.
                mask0 == -4 -> ForgotPasswordRequest(UserName, MerchantUserName)
                else -> {
                    // The mask shows which keys were missing; for example, only MerchantUserName
                    // present gives -3, so bit 0 asks Kotlin to default UserName.
                    val localConstructorRef = this.constructorRef
                    (localConstructorRef
                        ?: ForgotPasswordRequest::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also {
                            // Stored so that later parses with missing keys skip
                            // getDeclaredConstructor.
                            this.constructorRef = it
                        }).newInstance(
                        UserName,
                        MerchantUserName,
                        mask0,
                        null
                    )
                }
            }
        }
    }

    /**
     * Always writes both names; null property values are passed to the string adapter, and a null
     * request throws instead.
     */
    override fun toJson(writer: JsonWriter, value_: ForgotPasswordRequest?) {
        value_?.let { forgotPasswordRequest ->
            writer.run {
                beginObject()
                name("UserName")
                nullableStringAdapter.toJson(writer, forgotPasswordRequest.UserName)
                name("MerchantUserName")
                nullableStringAdapter.toJson(writer, forgotPasswordRequest.MerchantUserName)
                endObject()
            }
        }
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 43 is 20 characters for GeneratedJsonAdapter plus 23 for (ForgotPasswordRequest).
        return StringBuilder(43).append("GeneratedJsonAdapter").append("(ForgotPasswordRequest)")
            .toString()
    }
}
