/*
 * Reads and writes a new support ticket, SaveNewTicketQueryRequest, as a flat JSON object of
 * fourteen string keys equal to the property names. fromJson walks the object once. It routes each
 * recognised key, by its index in options, to the shared nullable String adapter and clears the
 * matching bit of mask0. When the object closes, a mask with all fourteen low bits cleared goes
 * straight to the primary constructor. Any other mask goes, with the collected values, to the
 * default-argument constructor, which is found by reflection on first use and cached in
 * constructorRef. toJson writes the fourteen keys in the same order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SaveNewTicketQueryRequest with Moshi; the JSON keys are the names in options.
 */
class SaveNewTicketQueryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveNewTicketQueryRequest>() {
  /**
   * The index selectName returns is the key's position in this list: businessId is 0 and
   * fileExtension is 13. These indexes match the when branches and the bits 0x1 to 0x2000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessId", "contactID",
      "email", "emailID", "helpTopicName", "helpTopicID", "isSelfHelp", "first_name", "last_name",
      "ominchannel_ticket_id", "messageText", "appSrcID", "filedatalist", "fileExtension")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "businessId")

  /**
   * The field is volatile, so a constructor cached by one thread is seen fully by others. It stays
   * null until the first object that has a missing key.
   */
  @Volatile
  private var constructorRef: Constructor<SaveNewTicketQueryRequest>? = null

  /**
   * 47 is the exact length: 21 characters of prefix, 25 of class name and one parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SaveNewTicketQueryRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SaveNewTicketQueryRequest {
    var businessId: String? = null
    var contactID: String? = null
    var email: String? = null
    var emailID: String? = null
    var helpTopicName: String? = null
    var helpTopicID: String? = null
    var isSelfHelp: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var ominchannel_ticket_id: String? = null
    var messageText: String? = null
    var appSrcID: String? = null
    var filedatalist: String? = null
    var fileExtension: String? = null
    // All 32 bits start set. Each key found clears its own bit, so a set bit marks a property that
    // still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a key returns null but still clears the bit. A repeated key overwrites
          // the earlier value.
          businessId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          contactID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          emailID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          helpTopicName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          helpTopicID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          isSelfHelp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          first_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          last_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          ominchannel_ticket_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          messageText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          appSrcID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          filedatalist = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          fileExtension = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is ~0x3fff, which is reached only when all fourteen keys appeared. An object with
    // just messageText and fileExtension leaves bits 0 to 9, 11 and 12 set, giving 0xffffdbff, and
    // those twelve properties default to null.
    return if (mask0 == 0xffffc000.toInt()) {
      SaveNewTicketQueryRequest(
          businessId = businessId,
          contactID = contactID,
          email = email,
          emailID = emailID,
          helpTopicName = helpTopicName,
          helpTopicID = helpTopicID,
          isSelfHelp = isSelfHelp,
          first_name = first_name,
          last_name = last_name,
          ominchannel_ticket_id = ominchannel_ticket_id,
          messageText = messageText,
          appSrcID = appSrcID,
          filedatalist = filedatalist,
          fileExtension = fileExtension
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<SaveNewTicketQueryRequest> = this.constructorRef ?:
          SaveNewTicketQueryRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Storing the first lookup here means later calls skip reflection. A race between
          // threads only repeats the lookup.
          this.constructorRef = it }
      // The values go in declaration order, then mask0, then null for the marker parameter. Bits
      // above 13 are set but have no property to affect.
      localConstructor.newInstance(
          businessId,
          contactID,
          email,
          emailID,
          helpTopicName,
          helpTopicID,
          isSelfHelp,
          first_name,
          last_name,
          ominchannel_ticket_id,
          messageText,
          appSrcID,
          filedatalist,
          fileExtension,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null. Wrapping the adapter with nullSafe() handles
   * nullable input.
   */
  override fun toJson(writer: JsonWriter, value_: SaveNewTicketQueryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written even if its value is null. Whether null pairs reach the output follows
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("businessId")
    nullableStringAdapter.toJson(writer, value_.businessId)
    writer.name("contactID")
    nullableStringAdapter.toJson(writer, value_.contactID)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("emailID")
    nullableStringAdapter.toJson(writer, value_.emailID)
    writer.name("helpTopicName")
    nullableStringAdapter.toJson(writer, value_.helpTopicName)
    writer.name("helpTopicID")
    nullableStringAdapter.toJson(writer, value_.helpTopicID)
    writer.name("isSelfHelp")
    nullableStringAdapter.toJson(writer, value_.isSelfHelp)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.name("ominchannel_ticket_id")
    nullableStringAdapter.toJson(writer, value_.ominchannel_ticket_id)
    writer.name("messageText")
    nullableStringAdapter.toJson(writer, value_.messageText)
    writer.name("appSrcID")
    nullableStringAdapter.toJson(writer, value_.appSrcID)
    writer.name("filedatalist")
    nullableStringAdapter.toJson(writer, value_.filedatalist)
    writer.name("fileExtension")
    nullableStringAdapter.toJson(writer, value_.fileExtension)
    writer.endObject()
  }
}
