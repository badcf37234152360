/*
 * Maps CommonSpinner to and from a JSON object with name, id and type keys. One nullable String
 * adapter serves both name and type. fromJson records the keys it sees in a mask and calls the
 * direct constructor only when all three appeared. Otherwise it goes through a cached reflective
 * defaults constructor.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommonSpinnerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonSpinner>() {
  /**
   * Indices 0, 1 and 2 here correspond to mask bits 1, 2 and 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<CommonSpinner>? = null

  /**
   * 35 is 21 prefix characters, 13 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CommonSpinner").append(')') }

  override fun fromJson(reader: JsonReader): CommonSpinner {
    var name: String? = null
    var id: Int? = null
    var type: String? = null
    // For input {"id":5} the mask ends at -3, so the defaults constructor is used and name and
    // type become null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    if (mask0 == -8) {
      return CommonSpinner(
        name = name,
        id = id,
        type = type
      )
    } else {
      val localConstructor = constructorRef ?:
          CommonSpinner::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          name,
          id,
          type,
          mask0,
          null)
    }
  }

  /**
   * Throws on a null value. Callers writing nullable values must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CommonSpinner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
