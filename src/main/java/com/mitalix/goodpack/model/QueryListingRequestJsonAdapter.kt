/*
 * Reads and writes QueryListingRequest as a JSON object with ActionType and ActorId keys. fromJson
 * marks each key it sees in a bit mask. When either key is missing, it builds the object through a
 * cached reflective constructor so that the missing property gets its default. toJson writes both
 * keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryListingRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueryListingRequest>() {
  /**
   * This key order sets the indexes that selectName returns: 0 for ActionType and 1 for ActorId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ActionType")

  @Volatile
  private var constructorRef: Constructor<QueryListingRequest>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("QueryListingRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): QueryListingRequest {
    var actionType: String? = null
    var actorId: String? = null

    // Bit 0 clears when ActionType is read and bit 1 clears when ActorId is read; a set bit means
    // the key was absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          actorId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so both keys were present. With only ActorId
    // present, mask is 0xfffffffd and the reflective path gives ActionType its default of null.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QueryListingRequest(
          ActionType = actionType,
          ActorId = actorId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructorRef = this.constructorRef
      // Cached after the first lookup; its argument list is both strings, then the int mask, then
      // the marker type.
      val constructor: Constructor<QueryListingRequest> =
          localConstructorRef ?: QueryListingRequest::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      return constructor.newInstance(
          actionType,
          actorId,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QueryListingRequest?) {
    // A null input throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    nullableStringAdapter.toJson(writer, value_.ActionType)
    writer.name("ActorId")
    nullableStringAdapter.toJson(writer, value_.ActorId)
    writer.endObject()
  }
}
