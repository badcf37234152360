/*
 * Converts between a BranchResponse and a JSON object holding one key, LstValuesAllowed, an array
 * of LstValuesAllowed entries. fromJson reads that array through a list adapter and notes in mask0
 * whether the key appeared. It then picks the direct constructor or the cached reflective one
 * accordingly. toJson always names the key, and a null list goes to the list adapter as null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes BranchResponse with Moshi; the JSON keys are the names in options.
 */
class BranchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BranchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("LstValuesAllowed")

  private val nullableListOfLstValuesAllowedAdapter:
      JsonAdapter<List<LstValuesAllowed>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LstValuesAllowed::class.java),
      emptySet(), "lstValuesAllowed")

  /**
   * Stays null until the first object that lacks the key. It is volatile so a constructor cached
   * on one thread is seen by others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BranchResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BranchResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BranchResponse {
    var lstValuesAllowed: List<LstValuesAllowed>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lstValuesAllowed = nullableListOfLstValuesAllowedAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the key present, -1 becomes 0xfffffffe. Any other value means the key was missing, so
    // the class default applies.
    return if (mask0 == 0xfffffffe.toInt()) {
      BranchResponse(
          lstValuesAllowed = lstValuesAllowed
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<BranchResponse> = this.constructorRef ?:
          BranchResponse::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          lstValuesAllowed,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BranchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LstValuesAllowed")
    nullableListOfLstValuesAllowedAdapter.toJson(writer, value_.lstValuesAllowed)
    writer.endObject()
  }
}
