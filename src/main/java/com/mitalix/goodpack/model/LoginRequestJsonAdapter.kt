/*
 * Converts LoginRequest to and from a JSON object with eight string keys, from Password to
 * SessionId. One nullable-string adapter reads and writes every value. fromJson clears one bit in
 * mask0 per key it meets, then either calls the ordinary constructor or, when any key was missing,
 * a reflectively found constructor that applies Kotlin defaults for the unset bits. That
 * constructor is cached in constructorRef after its first lookup. toJson writes all eight keys in
 * the same order as the options list.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginRequest>() {
    /**
     * Position in this list is the index selectName returns and the bit cleared: Password is bit
     * 0, SessionId is bit 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Password", "UserName",
        "UserActionType", "Browser", "LoggedDeviceName", "PushID", "UserType",
        "SessionId")

    /**
     * Shared by all eight properties since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Password")

    /**
     * Filled lazily the first time a payload lacks some key. Later reads reuse it without a new
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoginRequest>? = null

    override fun fromJson(reader: JsonReader): LoginRequest {
        var password: String? = null
        var userName: String? = null
        var userActionType: String? = null
        var browser: String? = null
        var loggedDeviceName: String? = null
        var pushID: String? = null
        var userType: String? = null
        var sessionId: String? = null
        // Starts with all bits set. A duplicate key overwrites the earlier value and leaves its
        // bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    password = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    userActionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    browser = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    loggedDeviceName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    pushID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    userType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                -1 -> {
                    // Unknown keys are consumed whole so the loop can continue with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight keys seen clears the low eight bits, giving 0xffffff00, and the plain
        // constructor runs.
        return if (mask0 == 0xffffff00.toInt()) {
            LoginRequest(
                password = password,
                userName = userName,
                userActionType = userActionType,
                browser = browser,
                loggedDeviceName = loggedDeviceName,
                pushID = pushID,
                userType = userType,
                sessionId = sessionId
            )
        } else {
            // The signature is the eight Strings followed by the mask Int and the marker, which
            // Kotlin's default-arguments constructor expects.
            val localConstructor: Constructor<LoginRequest> = this.constructorRef ?:
            LoginRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // If only Password and UserName arrived, mask0 is 0xfffffffc. Bits 2 through 7 stay
            // set, so the other six properties take their declared defaults instead of the null
            // passed here.
            localConstructor.newInstance(password, userName, userActionType, browser,
                loggedDeviceName, pushID, userType, sessionId, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        // A null object is rejected here. nullSafe() is the route for writing a null LoginRequest.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Password")
        // Null properties are handed to the writer as JSON nulls. Whether their keys then appear
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("UserName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("UserActionType")
        nullableStringAdapter.toJson(writer, value_.userActionType)
        writer.name("Browser")
        nullableStringAdapter.toJson(writer, value_.browser)
        writer.name("LoggedDeviceName")
        nullableStringAdapter.toJson(writer, value_.loggedDeviceName)
        writer.name("PushID")
        nullableStringAdapter.toJson(writer, value_.pushID)
        writer.name("UserType")
        nullableStringAdapter.toJson(writer, value_.userType)
        writer.name("SessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(LoginRequest): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
    }
}
