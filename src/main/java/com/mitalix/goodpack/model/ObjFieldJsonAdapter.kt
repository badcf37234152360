/*
 * Converts ObjField objects to and from JSON objects with Moshi. fromJson matches keys by index in
 * a fixed name list and records in a bit mask which of the five properties were present. It then
 * builds the object with the plain constructor, or with a cached reflective constructor that takes
 * the mask when any key was missing. toJson writes the same five keys in the same order. Currency
 * type and name are read as untyped values, group as a list of Group, and title and type as
 * strings.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObjFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObjField>() {
    /**
     * The indices here match the when branches in fromJson. The key for currencyType is
     * capitalised, so an input key spelled "currencyType" does not match and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CurrencyType", "group", "name",
        "title", "type")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "currencyType")

    private val nullableListOfGroupAdapter: JsonAdapter<List<Group>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Group::class.java), emptySet(),
        "group")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ObjField>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ObjField").append(')')
    }

    override fun fromJson(reader: JsonReader): ObjField {
        // All bits start set, and each key read clears its bit, from bit 0 for CurrencyType up to
        // bit 4 for type. A bit is cleared even when the key's value is null.
        var mask0 = -1
        var value1: Any? = null
        var value2: List<Group>? = null
        var value3: Any? = null
        var value4: String? = null
        var value5: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value1 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value2 = nullableListOfGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    value3 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    value4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    value5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals this only when all five keys were seen. If only group and title were
        // read, the mask is 0xfffffff5 and the reflective path is taken.
        if (mask0 == 0xffffffe0.toInt()) {
            return ObjField(
                currencyType = value1,
                group = value2,
                name = value3,
                title = value4,
                type = value5
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ObjField::class.java.getDeclaredConstructor(Any::class.java,
                List::class.java, Any::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
                    also { this.constructorRef = it }
            // The trailing mask and null marker follow Kotlin's default-argument constructor
            // shape, where each set bit selects that parameter's default.
            return localConstructor.newInstance(
            value1,
            value2,
            value3,
            value4,
            value5,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ObjField?) {
        // A null ObjField can only be written by wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CurrencyType")
        nullableAnyAdapter.toJson(writer, value_.currencyType)
        writer.name("group")
        nullableListOfGroupAdapter.toJson(writer, value_.group)
        writer.name("name")
        nullableAnyAdapter.toJson(writer, value_.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
