/*
 * Converts LanguageResponse to and from a JSON object with an integer ActionType and a list under
 * lstAttributesDetails. Each field has its own delegate adapter. The list adapter is built from a
 * List<LstAttributesDetailLanguage> parameterized type, so Moshi handles each element. fromJson
 * records in mask0 which keys appeared and uses the cached reflective defaults constructor only
 * when a key was absent.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ActionType",
        "lstAttributesDetails")

    /**
     * Uses the boxed Integer type so the adapter's type matches the nullable actionType property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "actionType")

    private val nullableListOfLstAttributesDetailLanguageAdapter:
            JsonAdapter<List<LstAttributesDetailLanguage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        LstAttributesDetailLanguage::class.java), emptySet(), "lstAttributesDetails")

    @Volatile
    private var constructorRef: Constructor<LanguageResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LanguageResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): LanguageResponse {
        var actionType: Int? = null
        var lstAttributesDetails: List<LstAttributesDetailLanguage>? = null
        // Starts at -1. Reading ActionType clears bit 0 and reading lstAttributesDetails clears
        // bit 1, whatever the value, so 0xfffffffc means both keys were present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, and its bit is already clear.
                    actionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    lstAttributesDetails =
                            nullableListOfLstAttributesDetailLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with only ActionType leaves mask0 at -2, so bit 1 tells the defaults
        // constructor to use the declared null for lstAttributesDetails.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters present, use the primary constructor
            return LanguageResponse(
                actionType = actionType,
                lstAttributesDetails = lstAttributesDetails
            )
        } else {
            // One or more parameters missing, use the synthetic defaults constructor
            val localConstructor: Constructor<LanguageResponse> = this.constructorRef ?:
                LanguageResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the primary one.
            return localConstructor.newInstance(
                actionType,
                lstAttributesDetails,
                mask0,
                null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: LanguageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are written every time, in options order; null property values are handed to
        // the nullable delegates rather than being dropped here.
        writer.beginObject()
        writer.name("ActionType")
        nullableIntAdapter.toJson(writer, value_.actionType)
        writer.name("lstAttributesDetails")
        nullableListOfLstAttributesDetailLanguageAdapter.toJson(writer,
        value_.lstAttributesDetails)
        writer.endObject()
    }
}
