/*
 * Maps a HistoryNotificationDetailsRequest to and from a JSON object with the keys ActionType,
 * ActorId, LoyaltyId and PushHistoryIds, all of them read and written through one shared nullable
 * String adapter. While reading, fromJson notes in a bitmask which keys appeared. That mask
 * decides whether it calls the plain constructor or a cached default-arguments constructor found
 * by reflection. toJson writes all four keys in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoryNotificationDetailsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HistoryNotificationDetailsRequest>() {
  /**
   * The order here fixes the index that selectName returns (0 to 3) and the mask bit each key
   * clears, so reordering the names would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId",
      "LoyaltyId", "PushHistoryIds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ActionType")

  @Volatile
  private var constructorRef: Constructor<HistoryNotificationDetailsRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HistoryNotificationDetailsRequest)"

  override fun fromJson(reader: JsonReader): HistoryNotificationDetailsRequest {
    var actionType: String? = null
    var actorId: String? = null
    var loyaltyId: String? = null
    var pushHistoryIds: String? = null
    // All bits set means every parameter is still missing. Each key seen clears its own bit (1, 2,
    // 4 or 8), even when its value is JSON null, and a repeated key overwrites the earlier value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv() }
        1 -> {
          actorId = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv() }
        2 -> {
          loyaltyId = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv() }
        3 -> {
          pushHistoryIds = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are present, exactly the low four bits are clear, so no defaults are
    // needed and the plain constructor is used.
    if (mask == 0xfffffff0.toInt()) {
      return HistoryNotificationDetailsRequest(
          actionType = actionType,
          actorId = actorId,
          loyaltyId = loyaltyId,
          pushHistoryIds = pushHistoryIds
      )
    }
    // Kotlin's default-arguments constructor takes the four values, then the mask, where a set bit
    // means "use this parameter's default", then a marker passed as null. For example, if only
    // ActionType and LoyaltyId appear, the mask is 0xfffffffa, so actorId and pushHistoryIds get
    // their defaults.
    val localConstructor: Constructor<HistoryNotificationDetailsRequest> = constructorRef ?:
        HistoryNotificationDetailsRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(actionType,
        actorId,
        loyaltyId,
        pushHistoryIds,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: HistoryNotificationDetailsRequest?) {
    // A null argument throws here; callers that need to write null must use the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    nullableStringAdapter.toJson(writer, value_.actionType)
    writer.name("ActorId")
    nullableStringAdapter.toJson(writer, value_.actorId)
    writer.name("LoyaltyId")
    nullableStringAdapter.toJson(writer, value_.loyaltyId)
    writer.name("PushHistoryIds")
    nullableStringAdapter.toJson(writer, value_.pushHistoryIds)
    writer.endObject()
  }
}
