/*
 * Converts Group objects to and from JSON objects with Moshi, using one delegate adapter per value
 * type. fromJson accepts keys in any order and matches them against a fixed name table. It records
 * which of the fourteen properties appeared in a bitmask. It then builds the Group either directly
 * or through a cached reflective constructor that fills in defaults. toJson writes all fourteen
 * names in the table's order and rejects a null Group.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupJsonAdapter(moshi: Moshi) : JsonAdapter<Group>() {
  /**
   * Each name's position here is both the selectName result handled in fromJson and the mask bit
   * cleared for it, so reordering this list means renumbering both; matching is case-sensitive, so
   * the keys City and CountryName fill city and countryName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("City", "CountryName",
      "displayFormat", "example", "key", "maxLength", "minLength", "name",
      "refreshRequirementsOnChange", "required", "type", "validationAsync", "validationRegexp",
      "valuesAllowed")

  /**
   * Shared by the five untyped properties; Moshi reads such values as maps, lists, strings,
   * doubles, booleans or null, whichever the JSON holds.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "city")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Uses the boxed Integer type so the adapter's type matches the nullable Int properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxLength")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "refreshRequirementsOnChange")

  private val nullableMutableListOfValuesAllowedAdapter: JsonAdapter<MutableList<ValuesAllowed>?>
      = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ValuesAllowed::class.java), emptySet(), "valuesAllowed")

  /**
   * The reflective defaults constructor is looked up on first use and then reused; volatile makes
   * the stored value visible to other threads, and concurrent first calls may each look it up with
   * identical results.
   */
  @Volatile
  private var constructorRef: Constructor<Group>? = null

  /**
   * Capacity 27 is the exact length of the result: 21 for the prefix, 5 for Group and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Group").append(')') }

  override fun fromJson(reader: JsonReader): Group {
    var city: Any? = null
    var countryName: Any? = null
    var displayFormat: Any? = null
    var example: Any? = null
    var key: String? = null
    var maxLength: Int? = null
    var minLength: Int? = null
    var name: String? = null
    var refreshRequirementsOnChange: Boolean? = null
    var required: Boolean? = null
    var type: String? = null
    var validationAsync: Any? = null
    var validationRegexp: String? = null
    var valuesAllowed: MutableList<ValuesAllowed>? = null
    // Starts with all 32 bits set, and reading option i clears bit i, so a bit still set marks a
    // property absent from the JSON; a key given as JSON null still clears its bit and passes null
    // rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          city = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          countryName = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          displayFormat = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          example = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          key = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          maxLength = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          minLength = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          refreshRequirementsOnChange = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          required = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          validationAsync = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          validationRegexp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          valuesAllowed = nullableMutableListOfValuesAllowedAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // selectName returns -1 for a key not in options; the key is skipped together with its
          // whole value, so extra fields don't fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 means bits 0 to 13 are all clear, so every one of the fourteen keys appeared and
    // the constructor can be called with no defaults.
    if (mask0 == 0xffffc000.toInt()) {
      return Group(
          city = city,
          countryName = countryName,
          displayFormat = displayFormat,
          example = example,
          key = key,
          maxLength = maxLength,
          minLength = minLength,
          name = name,
          refreshRequirementsOnChange = refreshRequirementsOnChange,
          required = required,
          type = type,
          validationAsync = validationAsync,
          validationRegexp = validationRegexp,
          valuesAllowed = valuesAllowed
      )
    } else {
      // At least one key was missing. Kotlin's default-argument constructor takes the fourteen
      // values, the mask and a marker, and uses each parameter's default where its bit is set. For
      // example, JSON holding only key and name clears bits 4 and 7, giving mask 0xffffff6f, so
      // the other twelve properties take their defaults.
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
          ?: Group::class.java.getDeclaredConstructor(Any::class.java, Any::class.java,
              Any::class.java, Any::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, String::class.java, Any::class.java,
              String::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Argument order must match the parameter types passed to getDeclaredConstructor above; the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          city,
          countryName,
          displayFormat,
          example,
          key,
          maxLength,
          minLength,
          name,
          refreshRequirementsOnChange,
          required,
          type,
          validationAsync,
          validationRegexp,
          valuesAllowed,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Group?) {
    // Callers that need to write a null Group must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null ones included, under the same names and in the same order as
    // the options table.
    writer.beginObject()
    writer.name("City")
    nullableAnyAdapter.toJson(writer, value_.city)
    writer.name("CountryName")
    nullableAnyAdapter.toJson(writer, value_.countryName)
    writer.name("displayFormat")
    nullableAnyAdapter.toJson(writer, value_.displayFormat)
    writer.name("example")
    nullableAnyAdapter.toJson(writer, value_.example)
    writer.name("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("maxLength")
    nullableIntAdapter.toJson(writer, value_.maxLength)
    writer.name("minLength")
    nullableIntAdapter.toJson(writer, value_.minLength)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("refreshRequirementsOnChange")
    nullableBooleanAdapter.toJson(writer, value_.refreshRequirementsOnChange)
    writer.name("required")
    nullableBooleanAdapter.toJson(writer, value_.required)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("validationAsync")
    nullableAnyAdapter.toJson(writer, value_.validationAsync)
    writer.name("validationRegexp")
    nullableStringAdapter.toJson(writer, value_.validationRegexp)
    writer.name("valuesAllowed")
    nullableMutableListOfValuesAllowedAdapter.toJson(writer, value_.valuesAllowed)
    writer.endObject()
  }
}
