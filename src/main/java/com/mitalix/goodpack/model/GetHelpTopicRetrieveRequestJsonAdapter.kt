/*
 * Reads and writes GetHelpTopicRetrieveRequest through Moshi, using one nullable String adapter
 * for all three keys. fromJson records which keys it saw in a bit mask. It builds the object with
 * the primary constructor when all three keys were present, and otherwise with the cached
 * reflective defaults constructor, so that absent keys take their declared defaults. toJson emits
 * the three keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetHelpTopicRetrieveRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetHelpTopicRetrieveRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId",
      "IsActive")

  /**
   * A single adapter is shared by ActionType, ActorId and IsActive, because all three are String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ActionType")

  @Volatile
  private var constructorRef: Constructor<GetHelpTopicRetrieveRequest>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GetHelpTopicRetrieveRequest").append(')') }

  override fun fromJson(reader: JsonReader): GetHelpTopicRetrieveRequest {
    reader.beginObject()
    var ActionType: String? = null
    var ActorId: String? = null
    var IsActive: String? = null
    // Bits 1, 2 and 4 track ActionType, ActorId and IsActive; a key that is present clears its bit
    // even when its value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ActionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          ActorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          IsActive = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This constant has only the low three bits cleared, which means every key was seen. Example:
    // if only ActorId arrives, mask0 becomes 0xfffffffd and the defaults constructor fills in the
    // other two.
    if (mask0 == 0xfffffff8.toInt()) {
      return GetHelpTopicRetrieveRequest(
        ActionType,
        ActorId,
        IsActive
      )
    } else {
      // The constructor is looked up once by reflection, with the three String parameters followed
      // by the int mask and the marker type, and then stored in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetHelpTopicRetrieveRequest> =
          this.constructorRef ?: GetHelpTopicRetrieveRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          ActionType,
          ActorId,
          IsActive,
          mask0,
          null
      )
    }
  }

  /**
   * Null input throws instead of producing JSON null; use nullSafe() for nullable writes.
   */
  override fun toJson(writer: JsonWriter, value_: GetHelpTopicRetrieveRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    nullableStringAdapter.toJson(writer, value_.ActionType)
    writer.name("ActorId")
    nullableStringAdapter.toJson(writer, value_.ActorId)
    writer.name("IsActive")
    nullableStringAdapter.toJson(writer, value_.IsActive)
    writer.endObject()
  }
}
