/*
 * Converts between JSON objects and TermSubmitRequest. fromJson reads the three string keys,
 * tracks in a bit mask which ones appeared, and builds the object directly when all three are
 * present. Otherwise it uses a defaults constructor found by reflection and cached.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TermSubmitRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TermSubmitRequest>() {
  /**
   * Index order fixes the mask bits: ActionType is bit 0, ActorId bit 1, and LanguageID bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId",
      "LanguageID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "actionType")

  @Volatile
  private var constructorRef: Constructor<TermSubmitRequest>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TermSubmitRequest").append(')') }

  override fun fromJson(reader: JsonReader): TermSubmitRequest {
    var actionType: String? = null
    var actorId: String? = null
    var languageID: String? = null
    // For example, JSON holding only ActorId leaves mask0 at 0xfffffffd. Bits 0 and 2 stay set, so
    // actionType and languageID take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          actorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          languageID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all clear, which happens only when every key was seen, even
    // if its value was null.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TermSubmitRequest(
        actionType = actionType,
        actorId = actorId,
        languageID = languageID
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    var constructor = this.constructorRef
    if (constructor == null) {
      // The parameters are the three Strings, a primitive int mask and the marker class; any
      // change to the fields must be matched here.
      constructor = TermSubmitRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    }
    return constructor.newInstance(
      actionType,
      actorId,
      languageID,
      mask0,
      null // DefaultConstructorMarker
    )
  }

  /**
   * Always writes the same three keys, in options order, each through the shared string adapter.
   */
  override fun toJson(writer: JsonWriter, value_: TermSubmitRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    nullableStringAdapter.toJson(writer, value_.actionType)
    writer.name("ActorId")
    nullableStringAdapter.toJson(writer, value_.actorId)
    writer.name("LanguageID")
    nullableStringAdapter.toJson(writer, value_.languageID)
    writer.endObject()
  }
}
