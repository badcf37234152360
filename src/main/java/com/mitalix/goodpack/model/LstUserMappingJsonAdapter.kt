/*
 * Converts between JSON objects and LstUserMapping values with Moshi. fromJson maps each key to an
 * index through the options table and hands the value to the shared string or int adapter. It
 * builds the object only after the whole JSON object has been read. toJson writes all eleven keys
 * back in a fixed order. Every field is required: a JSON null fails at once, and an absent key
 * fails after the object is read.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LstUserMappingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LstUserMapping>() {
  /**
   * The position of each key here is the index that fromJson's when branches use. For example,
   * "TotalRows" is 8, so reordering this list without renumbering the branches would store values
   * in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Address", "AddressName",
      "CityName", "ContactNumber", "CustomerCode", "CustomerName", "LandMark", "MobileNumber",
      "TotalRows", "WorkSiteInfoId", "ZipCode")

  /**
   * This one adapter reads and writes all nine string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Address")

  /**
   * This adapter is shared by the two integer fields, TotalRows and WorkSiteInfoId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "TotalRows")

  /**
   * The capacity of 36 is exactly the length of the result: 21 characters for the prefix, 14 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LstUserMapping").append(')') }

  override fun fromJson(reader: JsonReader): LstUserMapping {
    // Null here means the key has not been seen yet, and the constructor call after the loop
    // checks for that.
    var address: String? = null
    var addressName: String? = null
    var cityName: String? = null
    var contactNumber: String? = null
    var customerCode: String? = null
    var customerName: String? = null
    var landMark: String? = null
    var mobileNumber: String? = null
    var totalRows: Int? = null
    var workSiteInfoId: Int? = null
    var zipCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any unlisted key. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        // A JSON null is rejected here rather than left unset, so the error names the offending
        // field instead of reporting it as missing.
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Address",
            "Address", reader)
        1 -> addressName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AddressName",
            "AddressName", reader)
        2 -> cityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CityName",
            "CityName", reader)
        3 -> contactNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ContactNumber",
            "ContactNumber", reader)
        4 -> customerCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CustomerCode",
            "CustomerCode", reader)
        5 -> customerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CustomerName",
            "CustomerName", reader)
        6 -> landMark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("LandMark", "LandMark",
            reader)
        7 -> mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MobileNumber",
            "MobileNumber", reader)
        8 -> totalRows = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TotalRows", "TotalRows",
            reader)
        9 -> workSiteInfoId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("WorkSiteInfoId",
            "WorkSiteInfoId", reader)
        10 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ZipCode", "ZipCode",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object is closed before validation, so a missing-field error comes only after the reader
    // has passed the entire object.
    reader.endObject()
    // When several keys are absent, the error names the first one in this argument order.
    return LstUserMapping(
        address = address ?: throw Util.missingProperty("Address", "Address", reader),
        addressName = addressName ?: throw Util.missingProperty("AddressName", "AddressName",
            reader),
        cityName = cityName ?: throw Util.missingProperty("CityName", "CityName", reader),
        contactNumber = contactNumber ?: throw Util.missingProperty("ContactNumber",
            "ContactNumber", reader),
        customerCode = customerCode ?: throw Util.missingProperty("CustomerCode", "CustomerCode",
            reader),
        customerName = customerName ?: throw Util.missingProperty("CustomerName", "CustomerName",
            reader),
        landMark = landMark ?: throw Util.missingProperty("LandMark", "LandMark", reader),
        mobileNumber = mobileNumber ?: throw Util.missingProperty("MobileNumber", "MobileNumber",
            reader),
        totalRows = totalRows ?: throw Util.missingProperty("TotalRows", "TotalRows", reader),
        workSiteInfoId = workSiteInfoId ?: throw Util.missingProperty("WorkSiteInfoId",
            "WorkSiteInfoId", reader),
        zipCode = zipCode ?: throw Util.missingProperty("ZipCode", "ZipCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LstUserMapping?) {
    if (value_ == null) {
      // This adapter accepts only non-null values; a nullSafe wrapper handles null before this
      // method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These names must match the options list so that fromJson can read the output back.
    writer.name("Address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("AddressName")
    stringAdapter.toJson(writer, value_.addressName)
    writer.name("CityName")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("ContactNumber")
    stringAdapter.toJson(writer, value_.contactNumber)
    writer.name("CustomerCode")
    stringAdapter.toJson(writer, value_.customerCode)
    writer.name("CustomerName")
    stringAdapter.toJson(writer, value_.customerName)
    writer.name("LandMark")
    stringAdapter.toJson(writer, value_.landMark)
    writer.name("MobileNumber")
    stringAdapter.toJson(writer, value_.mobileNumber)
    writer.name("TotalRows")
    intAdapter.toJson(writer, value_.totalRows)
    writer.name("WorkSiteInfoId")
    intAdapter.toJson(writer, value_.workSiteInfoId)
    writer.name("ZipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.endObject()
  }
}
