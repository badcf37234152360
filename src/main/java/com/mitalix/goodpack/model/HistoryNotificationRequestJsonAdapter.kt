/*
 * Maps a HistoryNotificationRequest to and from a JSON object with the keys ActionType, ActorId
 * and LoyaltyId, using one shared nullable String adapter. fromJson tracks the keys it sees in a
 * bitmask and only goes through a reflectively found, cached default-arguments constructor when
 * some key was absent.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoryNotificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<HistoryNotificationRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId",
      "LoyaltyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ActionType")

  @Volatile
  private var constructorRef: Constructor<HistoryNotificationRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HistoryNotificationRequest)"

  override fun fromJson(reader: JsonReader): HistoryNotificationRequest {
    var actionType: String? = null
    var actorId: String? = null
    var loyaltyId: String? = null
    // Starts with every bit set. Keys clear bits 1, 2 and 4, even when the value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name outside the options returns -1, and that name and its value are skipped, so extra
      // fields do not make parsing fail.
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys present leaves exactly the low three bits clear.
    if (mask == 0xfffffff8.toInt()) {
      return HistoryNotificationRequest(
          actionType = actionType,
          actorId = actorId,
          loyaltyId = loyaltyId
      )
    }
    // The constructor is looked up once and kept in the volatile field, so later decodes with
    // missing keys skip the reflection. For example, input with only ActorId gives mask
    // 0xfffffffd, so actionType and loyaltyId take their defaults.
    val localConstructor: Constructor<HistoryNotificationRequest> = constructorRef ?:
        HistoryNotificationRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(actionType,
        actorId,
        loyaltyId,
        mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: HistoryNotificationRequest?) {
    // Writing a null value throws; it has to be wrapped with nullSafe() first.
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
    writer.endObject()
  }
}
