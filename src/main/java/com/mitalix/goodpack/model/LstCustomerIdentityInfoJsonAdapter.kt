/*
 * Converts LstCustomerIdentityInfo to and from JSON objects, using one Moshi adapter per field
 * type. Reading matches each name against a fixed option list by index and collects the values in
 * local variables. It builds the object only after the closing brace, so absent fields stay null
 * and unknown ones are dropped. Writing emits the six fields in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LstCustomerIdentityInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LstCustomerIdentityInfo>() {

    /**
     * The position of each name here is the number the when in fromJson switches on. Reordering
     * these names without changing the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "IdentityDocument",
            "IdentityID",
            "IdentityNo",
            "IdentityType",
            "IdentityTypeID",
            "IsNewIdentity"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "IdentityDocument")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a Kotlin null
     * instead of failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "IdentityID")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsNewIdentity")

    override fun fromJson(reader: JsonReader): LstCustomerIdentityInfo? {
        var IdentityDocument: String? = null
        var IdentityID: Int? = null
        var IdentityNo: String? = null
        var IdentityType: String? = null
        var IdentityTypeID: Int? = null
        var IsNewIdentity: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name, or -1 for a name not in the list;
            // for example "IdentityNo" gives 2.
            when (reader.selectName(options)) {
                0 -> IdentityDocument = nullableStringAdapter.fromJson(reader)
                1 -> IdentityID = nullableIntAdapter.fromJson(reader)
                2 -> IdentityNo = nullableStringAdapter.fromJson(reader)
                3 -> IdentityType = nullableStringAdapter.fromJson(reader)
                4 -> IdentityTypeID = nullableIntAdapter.fromJson(reader)
                5 -> IsNewIdentity = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next selectName would
                    // be called on the leftover value.
                    reader.skipValue()
                }
            }
        }
        // This leaves the reader positioned after this object for whatever the caller reads next.
        reader.endObject()
        return LstCustomerIdentityInfo(
            IdentityDocument = IdentityDocument,
            IdentityID = IdentityID,
            IdentityNo = IdentityNo,
            IdentityType = IdentityType,
            IdentityTypeID = IdentityTypeID,
            IsNewIdentity = IsNewIdentity,
        )
    }

    override fun toJson(writer: JsonWriter, value: LstCustomerIdentityInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("IdentityDocument")
        nullableStringAdapter.toJson(writer, value.IdentityDocument)
        writer.name("IdentityID")
        nullableIntAdapter.toJson(writer, value.IdentityID)
        writer.name("IdentityNo")
        nullableStringAdapter.toJson(writer, value.IdentityNo)
        writer.name("IdentityType")
        nullableStringAdapter.toJson(writer, value.IdentityType)
        writer.name("IdentityTypeID")
        nullableIntAdapter.toJson(writer, value.IdentityTypeID)
        writer.name("IsNewIdentity")
        nullableBooleanAdapter.toJson(writer, value.IsNewIdentity)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LstCustomerIdentityInfo)"
    }
}
