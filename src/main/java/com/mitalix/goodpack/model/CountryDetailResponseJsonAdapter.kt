/*
 * Converts CountryDetailResponse to and from a JSON object with the single key lstCountryDetails.
 * The list itself is handed to a list adapter obtained from Moshi. While reading, a bit mask
 * records whether the key appeared. If it did, the plain constructor is called; if not, a
 * reflectively found default-arguments constructor is used. That constructor is cached in a field
 * shared by every fromJson call on this instance.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryDetailResponse>() {
    /**
     * selectName returns 0 for lstCountryDetails and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lstCountryDetails")

    private val nullableListOfLstCountryDetailAdapter:
            JsonAdapter<List<LstCountryDetail>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LstCountryDetail::class.java
        ),
        emptySet(), "lstCountryDetails"
    )

    @Volatile
    private var constructorRef: Constructor<CountryDetailResponse>? = null

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CountryDetailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryDetailResponse {
        var lstCountryDetails: List<LstCountryDetail>? = null
        // Bit 0 is cleared once the key is read, even when its value is JSON null, so an explicit
        // null is kept rather than replaced by the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lstCountryDetails = nullableListOfLstCountryDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, so the else branch runs and the still-set bit 0 makes
        // Kotlin apply the declared default for lstCountryDetails.
        return if (mask0 == 0xfffffffe.toInt()) {
            CountryDetailResponse(
                lstCountryDetails = lstCountryDetails
            )
        } else {
            // Two threads may both look the constructor up; each stores an equal reference.
            val localConstructor: Constructor<CountryDetailResponse> =
                this.constructorRef ?:
                CountryDetailResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                lstCountryDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CountryDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lstCountryDetails")
        nullableListOfLstCountryDetailAdapter.toJson(writer, value_.lstCountryDetails)
        writer.endObject()
    }
}
