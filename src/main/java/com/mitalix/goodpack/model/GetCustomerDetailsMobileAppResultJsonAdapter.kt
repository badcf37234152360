/*
 * Converts GetCustomerDetailsMobileAppResult to and from JSON objects through Moshi. It builds one
 * adapter per property type from the Moshi instance at construction, and fromJson hands each
 * recognised key's value to the matching adapter. While reading, it clears one bit of a mask for
 * every key it sees. When all seven keys were present it calls the primary constructor directly;
 * otherwise it passes the mask to the synthetic defaults constructor, which is looked up by
 * reflection once and then cached. toJson writes the seven keys in the same fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCustomerDetailsMobileAppResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCustomerDetailsMobileAppResult>() {
  /**
   * The position of each name here is the index selectName returns, from 0 for ReturnMessage to 6
   * for lstVehicleJson. The when branches and the mask bits in fromJson rely on that order, so
   * reordering the names changes which property gets which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage",
      "ReturnValue", "TotalRecords", "lstCustomerIdentityInfo", "lstCustomerJson",
      "lstCustomerOfficalInfoJson", "lstVehicleJson")

  /**
   * ReturnMessage is typed Any?, so its value is whatever Moshi's generic object adapter produces
   * for the JSON found there.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "ReturnMessage")

  /**
   * One boxed Int adapter serves both ReturnValue and TotalRecords, so a JSON null in either
   * becomes a Kotlin null rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ReturnValue")

  private val nullableListOfLstCustomerIdentityInfoAdapter: JsonAdapter<List<LstCustomerIdentityInfo>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      LstCustomerIdentityInfo::class.java), emptySet(), "lstCustomerIdentityInfo")

  private val nullableListOfLstCustomerJsonAdapter: JsonAdapter<List<LstCustomerJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LstCustomerJson::class.java),
      emptySet(), "lstCustomerJson")

  private val nullableListOfLstCustomerOfficalInfoJsonAdapter:
      JsonAdapter<List<LstCustomerOfficalInfoJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LstCustomerOfficalInfoJson::class.java), emptySet(), "lstCustomerOfficalInfoJson")

  /**
   * lstVehicleJson elements are also decoded as Any, with no model type of their own.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "lstVehicleJson")

  /**
   * Caches the reflective defaults constructor. It is volatile so other threads see the stored
   * reference; if two threads race, the worst case is one extra lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetCustomerDetailsMobileAppResult>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GetCustomerDetailsMobileAppResult")
      append(')') }

  override fun fromJson(reader: JsonReader): GetCustomerDetailsMobileAppResult {
    reader.beginObject()
    var ReturnMessage: Any? = null
    var ReturnValue: Int? = null
    var TotalRecords: Int? = null
    var lstCustomerIdentityInfo: List<LstCustomerIdentityInfo>? = null
    var lstCustomerJson: List<LstCustomerJson>? = null
    var lstCustomerOfficalInfoJson: List<LstCustomerOfficalInfoJson>? = null
    var lstVehicleJson: List<Any>? = null
    // All bits start set. Key i clears bit i (1, 2, 4 … 64), and a bit left set means the
    // constructor should use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ReturnMessage = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          ReturnValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          TotalRecords = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          lstCustomerIdentityInfo = nullableListOfLstCustomerIdentityInfoAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          lstCustomerJson = nullableListOfLstCustomerJsonAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          lstCustomerOfficalInfoJson = nullableListOfLstCustomerOfficalInfoJsonAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          lstVehicleJson = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constant has only the low seven bits cleared, so the direct path runs only when every
    // key appeared, even if its value was null. Example: with only ReturnValue and TotalRecords
    // read, mask0 is -1 and not 2 and not 4, which is 0xfffffff9, so the reflective path runs.
    if (mask0 == 0xffffff80.toInt()) {
      return GetCustomerDetailsMobileAppResult(
        ReturnMessage,
        ReturnValue,
        TotalRecords,
        lstCustomerIdentityInfo,
        lstCustomerJson,
        lstCustomerOfficalInfoJson,
        lstVehicleJson
      )
    } else {
      // The signature is the seven property types, then an int mask and a marker type; newInstance
      // below passes mask0 and null for the marker in those two slots.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetCustomerDetailsMobileAppResult> =
          this.constructorRef ?: GetCustomerDetailsMobileAppResult::class.java.getDeclaredConstructor(Any::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, List::class.java, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          ReturnMessage,
          ReturnValue,
          TotalRecords,
          lstCustomerIdentityInfo,
          lstCustomerJson,
          lstCustomerOfficalInfoJson,
          lstVehicleJson,
          mask0,
          null
      )
    }
  }

  /**
   * Null input is rejected rather than written, so callers that need null support must wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GetCustomerDetailsMobileAppResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ReturnMessage")
    nullableAnyAdapter.toJson(writer, value_.ReturnMessage)
    writer.name("ReturnValue")
    nullableIntAdapter.toJson(writer, value_.ReturnValue)
    writer.name("TotalRecords")
    nullableIntAdapter.toJson(writer, value_.TotalRecords)
    writer.name("lstCustomerIdentityInfo")
    nullableListOfLstCustomerIdentityInfoAdapter.toJson(writer, value_.lstCustomerIdentityInfo)
    writer.name("lstCustomerJson")
    nullableListOfLstCustomerJsonAdapter.toJson(writer, value_.lstCustomerJson)
    writer.name("lstCustomerOfficalInfoJson")
    nullableListOfLstCustomerOfficalInfoJsonAdapter.toJson(writer, value_.lstCustomerOfficalInfoJson)
    writer.name("lstVehicleJson")
    nullableListOfAnyAdapter.toJson(writer, value_.lstVehicleJson)
    writer.endObject()
  }
}
