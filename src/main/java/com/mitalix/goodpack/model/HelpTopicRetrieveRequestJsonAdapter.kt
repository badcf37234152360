/*
 * Reads and writes HelpTopicRetrieveRequest as a JSON object with the single key
 * objHelpTopicRetrieveRequest. The nested value is handled by Moshi's adapter for
 * GetHelpTopicRetrieveRequest. fromJson skips unknown keys and uses a one-bit mask to choose
 * between the plain constructor and a cached reflective defaults constructor, while toJson rejects
 * null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HelpTopicRetrieveRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HelpTopicRetrieveRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("objHelpTopicRetrieveRequest")

  private val nullableGetHelpTopicRetrieveRequestAdapter: JsonAdapter<GetHelpTopicRetrieveRequest?>
      = moshi.adapter(GetHelpTopicRetrieveRequest::class.java, emptySet(),
      "objHelpTopicRetrieveRequest")

  /**
   * Cached after the first lookup; volatile so other threads see the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HelpTopicRetrieveRequest>? = null

  /**
   * Capacity 46 is the exact result length: 21 for the prefix, 24 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HelpTopicRetrieveRequest").append(')') }

  override fun fromJson(reader: JsonReader): HelpTopicRetrieveRequest {
    var objHelpTopicRetrieveRequest: GetHelpTopicRetrieveRequest? = null
    // Bit 0 stays set until the key is read; an explicit JSON null still clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          objHelpTopicRetrieveRequest = nullableGetHelpTopicRetrieveRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is 0xfffffffe when the key was present. When the key is absent, the mask stays -1
    // and the reflective path applies the property's default, which is null, so a missing key and
    // a JSON null end up with the same value.
    if (mask0 == 0xfffffffe.toInt()) {
      return HelpTopicRetrieveRequest(
          objHelpTopicRetrieveRequest = objHelpTopicRetrieveRequest
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
          ?: HelpTopicRetrieveRequest::class.java.getDeclaredConstructor(
              GetHelpTopicRetrieveRequest::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments are the value, the mask, and null for the marker parameter.
      return localConstructor.newInstance(
          objHelpTopicRetrieveRequest,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HelpTopicRetrieveRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when the property is null.
    writer.name("objHelpTopicRetrieveRequest")
    nullableGetHelpTopicRetrieveRequestAdapter.toJson(writer,
        value_.objHelpTopicRetrieveRequest)
    writer.endObject()
  }
}
