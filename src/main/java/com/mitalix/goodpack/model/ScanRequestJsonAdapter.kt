/*
 * Converts ScanRequest to and from JSON for Moshi. fromJson walks the object key by key, matches
 * each key against options by position, reads the value with the shared String or List adapter and
 * clears that key's bit in a mask. After the loop, the mask chooses between the plain constructor
 * and a cached constructor that fills in defaults. toJson always writes all eleven keys in options
 * order. The cached constructor is the only state kept between calls, so one instance serves many
 * reads and writes.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes ScanRequest with Moshi; the JSON keys are the names in options.
 */
class ScanRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScanRequest>() {
  /**
   * Index order here is the contract with fromJson: selectName returns the position of the matched
   * key, so every when branch and mask bit must move with any reordering. For example, key 8 must
   * stay QRCodeSaveRequestList with bit 0x100.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Address", "City", "Country",
      "Latitude", "Longitude", "LoyaltyID", "PinCode", "ScannedDate", "QRCodeSaveRequestList",
      "SourceType", "State")

  /**
   * Requested once and shared by all ten String properties; a JSON null reads as Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address")

  /**
   * Built from a parameterized List type so each array element is read and written with
   * QRCodeSaveRequest's own adapter.
   */
  private val nullableListOfQRCodeSaveRequestAdapter:
      JsonAdapter<List<QRCodeSaveRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QRCodeSaveRequest::class.java),
      emptySet(), "qrCodeSaveRequestList")

  @Volatile
  private var constructorRef: Constructor<ScanRequest>? = null

  /**
   * Capacity 33 is the exact length: 21 for GeneratedJsonAdapter(, 11 for ScanRequest and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ScanRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ScanRequest {
    var address: String? = null
    var city: String? = null
    var country: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var loyaltyID: String? = null
    var pinCode: String? = null
    var scannedDate: String? = null
    var qrCodeSaveRequestList: List<QRCodeSaveRequest>? = null
    var sourceType: String? = null
    var state: String? = null
    // All 32 bits start set, and reading option n clears bit n, so a bit still set after the loop
    // marks a key that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key whose value is null still clears
      // its bit because it counts as present.
      when (reader.selectName(options)) {
        0 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          loyaltyID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          pinCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          scannedDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          qrCodeSaveRequestList = nullableListOfQRCodeSaveRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          sourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          state = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread when it returns -1, so skipName has to
          // consume it first. skipValue then drops the whole value, nested objects and arrays
          // included, and parsing resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with its low 11 bits cleared, which means all eleven keys were read, so the
    // plain constructor can take every value. Example: a body with only City and State gives -1
    // and not 0x2 and not 0x400 = 0xfffffbfd, which fails this test and takes the branch below.
    return if (mask0 == 0xfffff800.toInt()) {
      ScanRequest(
          address = address,
          city = city,
          country = country,
          latitude = latitude,
          longitude = longitude,
          loyaltyID = loyaltyID,
          pinCode = pinCode,
          scannedDate = scannedDate,
          qrCodeSaveRequestList = qrCodeSaveRequestList,
          sourceType = sourceType,
          state = state
      )
    } else {
      // Absent keys take the declared defaults through the synthetic constructor.
      val localConstructor: Constructor<ScanRequest> = this.constructorRef ?:
          ScanRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The set bits of the mask tell the constructor which parameters to replace with their
      // declared defaults, and the trailing null fills the marker slot. Every default in
      // ScanRequest is null, so both branches currently produce the same values.
      localConstructor.newInstance(
          address,
          city,
          country,
          latitude,
          longitude,
          loyaltyID,
          pinCode,
          scannedDate,
          qrCodeSaveRequestList,
          sourceType,
          state,
          mask0,
          null
      )
    }
  }

  /**
   * A null ScanRequest throws instead of being written as JSON null. Every key is written even
   * when its value is null, and the writer's serializeNulls setting decides whether such pairs
   * appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: ScanRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("City")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("Country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("Latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("Longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.name("LoyaltyID")
    nullableStringAdapter.toJson(writer, value_.loyaltyID)
    writer.name("PinCode")
    nullableStringAdapter.toJson(writer, value_.pinCode)
    writer.name("ScannedDate")
    nullableStringAdapter.toJson(writer, value_.scannedDate)
    writer.name("QRCodeSaveRequestList")
    // Writes a JSON array with one object per entry, or null when the list was never set.
    nullableListOfQRCodeSaveRequestAdapter.toJson(writer, value_.qrCodeSaveRequestList)
    writer.name("SourceType")
    nullableStringAdapter.toJson(writer, value_.sourceType)
    writer.name("State")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
