/*
 * Serializes a ticket reply, PostChatStatusRequest, to a JSON object with ten string keys, and
 * reads such an object back. All ten properties share one nullable String adapter. fromJson clears
 * one mask bit per recognised key, from 0x1 for ActionType up to 0x200 for HelpTopic. Only when
 * all ten keys arrived does it call the primary constructor; otherwise the cached default-argument
 * constructor receives the mask, so the missing properties keep their declared nulls. toJson emits
 * the keys in the same order as options.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes PostChatStatusRequest with Moshi; the JSON keys are the names in options.
 */
class PostChatStatusRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostChatStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActorId",
      "QueryDetails", "ImageUrl", "FileType", "IsQueryFromMobile", "HelpTopicID",
      "CustomerTicketID", "QueryStatus", "HelpTopic")

  /**
   * One String adapter serves every property, because all ten are String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "actionType")

  @Volatile
  private var constructorRef: Constructor<PostChatStatusRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PostChatStatusRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PostChatStatusRequest {
    var actionType: String? = null
    var actorId: String? = null
    var queryDetails: String? = null
    var imageUrl: String? = null
    var fileType: String? = null
    var IsQueryFromMobile: String? = null
    var helpTopicID: String? = null
    var customerTicketID: String? = null
    var queryStatus: String? = null
    var helpTopic: String? = null
    // mask0 starts with every bit set, meaning every property still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          actorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          queryDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          fileType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          IsQueryFromMobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          helpTopicID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          customerTicketID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          queryStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          helpTopic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is passed over without changing the mask.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is ~0x3ff, the value left when all ten low bits are cleared. With only ActionType
    // and QueryDetails present, mask0 is 0xfffffffa: bits 1 and 3 to 9 stay set, so those eight
    // properties default to null.
    return if (mask0 == 0xfffffc00.toInt()) {
      PostChatStatusRequest(
          actionType = actionType,
          actorId = actorId,
          queryDetails = queryDetails,
          imageUrl = imageUrl,
          fileType = fileType,
          IsQueryFromMobile = IsQueryFromMobile,
          helpTopicID = helpTopicID,
          customerTicketID = customerTicketID,
          queryStatus = queryStatus,
          helpTopic = helpTopic
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<PostChatStatusRequest> = this.constructorRef ?:
          PostChatStatusRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments follow the constructor's parameter order, and the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          actionType,
          actorId,
          queryDetails,
          imageUrl,
          fileType,
          IsQueryFromMobile,
          helpTopicID,
          customerTicketID,
          queryStatus,
          helpTopic,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostChatStatusRequest?) {
    if (value_ == null) {
      // Writing a null instance fails at once here rather than emitting a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null. The JsonWriter's serializeNulls setting
    // decides whether such pairs appear in the output.
    writer.beginObject()
    writer.name("ActionType")
    nullableStringAdapter.toJson(writer, value_.actionType)
    writer.name("ActorId")
    nullableStringAdapter.toJson(writer, value_.actorId)
    writer.name("QueryDetails")
    nullableStringAdapter.toJson(writer, value_.queryDetails)
    writer.name("ImageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("FileType")
    nullableStringAdapter.toJson(writer, value_.fileType)
    writer.name("IsQueryFromMobile")
    nullableStringAdapter.toJson(writer, value_.IsQueryFromMobile)
    writer.name("HelpTopicID")
    nullableStringAdapter.toJson(writer, value_.helpTopicID)
    writer.name("CustomerTicketID")
    nullableStringAdapter.toJson(writer, value_.customerTicketID)
    writer.name("QueryStatus")
    nullableStringAdapter.toJson(writer, value_.queryStatus)
    writer.name("HelpTopic")
    nullableStringAdapter.toJson(writer, value_.helpTopic)
    writer.endObject()
  }
}
