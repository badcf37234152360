/*
 * Parses ObjCustomerAllQueryList from a JSON object and serialises it back through Moshi. The
 * seven keys in options give each property its branch number and mask bit in fromJson. The Int?
 * ticket and topic ids share one adapter, and the five String? fields share another. After the
 * object closes, a mask with all seven bits cleared leads to the direct constructor, and any other
 * mask to a default-argument constructor found by reflection and cached in constructorRef. toJson
 * writes every key in option order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ObjCustomerAllQueryList with Moshi; the JSON keys are the names in options.
 */
class ObjCustomerAllQueryListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ObjCustomerAllQueryList>() {
  /**
   * CustomerTicketID is index 0 and HelpTopicID is index 4, which is why bits 0x1 and 0x10 belong
   * to the Int? fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CustomerTicketID",
      "CustomerTicketRefNo", "TicketStatus", "HelpTopic", "HelpTopicID", "QuerySummary",
      "JCreatedDate")

  /**
   * Used for both customerTicketID and helpTopicID despite the single field name given.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "customerTicketID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerTicketRefNo")

  @Volatile
  private var constructorRef: Constructor<ObjCustomerAllQueryList>? = null

  /**
   * 45 is the exact length of the text produced, so the builder needs no growth.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ObjCustomerAllQueryList").append(')')
  }

  override fun fromJson(reader: JsonReader): ObjCustomerAllQueryList {
    var customerTicketID: Int? = null
    var customerTicketRefNo: String? = null
    var ticketStatus: String? = null
    var helpTopic: String? = null
    var helpTopicID: Int? = null
    var querySummary: String? = null
    var jCreatedDate: String? = null
    // Begins as -1 so that, after the loop, any bit among 0x1 to 0x40 still set marks a key the
    // object lacked.
    var mask0 = -1
    reader.beginObject()
    // An object with no keys never enters the loop body, which leaves the mask at -1 and every
    // property at its default.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerTicketID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          customerTicketRefNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ticketStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          helpTopic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          helpTopicID = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          querySummary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          jCreatedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For an object carrying CustomerTicketID, TicketStatus and JCreatedDate, the mask is -1 and
    // not 0x45 = 0xffffffba rather than 0xffffff80, so the reflective path defaults the four
    // absent properties.
    return if (mask0 == 0xffffff80.toInt()) {
      ObjCustomerAllQueryList(
          customerTicketID = customerTicketID,
          customerTicketRefNo = customerTicketRefNo,
          ticketStatus = ticketStatus,
          helpTopic = helpTopic,
          helpTopicID = helpTopicID,
          querySummary = querySummary,
          jCreatedDate = jCreatedDate
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<ObjCustomerAllQueryList> = this.constructorRef ?:
          ObjCustomerAllQueryList::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask and a null marker follow the seven values, matching the parameter list passed to
      // getDeclaredConstructor.
      localConstructor.newInstance(
          customerTicketID,
          customerTicketRefNo,
          ticketStatus,
          helpTopic,
          helpTopicID,
          querySummary,
          jCreatedDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ObjCustomerAllQueryList?) {
    // A null ticket cannot be written and throws at once, before any output begins.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CustomerTicketID")
    nullableIntAdapter.toJson(writer, value_.customerTicketID)
    writer.name("CustomerTicketRefNo")
    nullableStringAdapter.toJson(writer, value_.customerTicketRefNo)
    writer.name("TicketStatus")
    nullableStringAdapter.toJson(writer, value_.ticketStatus)
    writer.name("HelpTopic")
    nullableStringAdapter.toJson(writer, value_.helpTopic)
    writer.name("HelpTopicID")
    nullableIntAdapter.toJson(writer, value_.helpTopicID)
    writer.name("QuerySummary")
    nullableStringAdapter.toJson(writer, value_.querySummary)
    writer.name("JCreatedDate")
    nullableStringAdapter.toJson(writer, value_.jCreatedDate)
    writer.endObject()
  }
}
