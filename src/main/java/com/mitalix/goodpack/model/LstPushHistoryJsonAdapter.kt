/*
 * Reads LstPushHistory from a JSON object and writes it back with Moshi's streaming API. Each of
 * the six keys has a fixed index in options that selects its branch in fromJson and the mask bit
 * that branch clears. The finished mask chooses between the direct constructor and a cached
 * reflective default-argument constructor. Int? and String? properties share one adapter per type,
 * and toJson emits all six keys in option order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes LstPushHistory with Moshi; the JSON keys are the names in options.
 */
class LstPushHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstPushHistory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PushHistoryId", "Title",
      "Description", "ImageUrl", "JCreatedDate", "IsRead")

  /**
   * Reads both pushHistoryId and isRead; asking for Int's object type lets a JSON null come back
   * as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "pushHistoryId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<LstPushHistory>? = null

  /**
   * The capacity 36 is the exact length of the resulting text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LstPushHistory").append(')')
  }

  override fun fromJson(reader: JsonReader): LstPushHistory {
    var pushHistoryId: Int? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var jCreatedDate: String? = null
    var isRead: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the object is read again; the later value replaces the earlier one, and
      // its bit is simply cleared a second time.
      when (reader.selectName(options)) {
        0 -> {
          pushHistoryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          jCreatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isRead = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 means bits 0 to 5 are all cleared. An object holding only Title and IsRead leaves
    // -1 and not 0x2 and not 0x20 = 0xffffffdd, so the other four properties take their defaults
    // through the reflective path.
    return if (mask0 == 0xffffffc0.toInt()) {
      LstPushHistory(
          pushHistoryId = pushHistoryId,
          title = title,
          description = description,
          imageUrl = imageUrl,
          jCreatedDate = jCreatedDate,
          isRead = isRead
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<LstPushHistory> = this.constructorRef ?:
          LstPushHistory::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          pushHistoryId,
          title,
          description,
          imageUrl,
          jCreatedDate,
          isRead,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LstPushHistory?) {
    // Writing needs a non-null value. A null property still goes through the nullable adapter,
    // which calls nullValue, and Moshi's writer then drops the pending name unless serializeNulls
    // is on.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PushHistoryId")
    nullableIntAdapter.toJson(writer, value_.pushHistoryId)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("Description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("ImageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("JCreatedDate")
    nullableStringAdapter.toJson(writer, value_.jCreatedDate)
    writer.name("IsRead")
    nullableIntAdapter.toJson(writer, value_.isRead)
    writer.endObject()
  }
}
