/*
 * Converts DashboardResponse to and from a JSON object whose only known key is
 * lstCustomerFeedBackJson. fromJson walks the object, hands that key's value to a list adapter
 * obtained from Moshi at construction, and skips every other key. A bit mask records whether the
 * key was seen. If it was, the public constructor runs. If not, the Kotlin defaults constructor is
 * looked up by reflection once, cached in constructorRef, and given the mask so the declared
 * default fills the missing value. toJson writes the key followed by the list adapter's output.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardResponse>() {

  /**
   * selectName returns 0 when the current key matches this single name and -1 for any other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("lstCustomerFeedBackJson")

  /**
   * Built once per adapter and reused by both fromJson and toJson for the List<LstCustomerDetail>
   * value.
   */
  private val nullableListOfLstCustomerDetailAdapter:
      JsonAdapter<List<LstCustomerDetail>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, LstCustomerDetail::class.java),
          emptySet(), "lstCustomerFeedBackJson")

  @Volatile
  private var constructorRef: Constructor<DashboardResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DashboardResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DashboardResponse {
    var lstCustomerFeedBackJson: List<LstCustomerDetail>? = null
    // All bits start set (-1); a set bit tells the defaults constructor to use the declared
    // default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // lstCustomerFeedBackJson was present in the JSON response.
          lstCustomerFeedBackJson = nullableListOfLstCustomerDetailAdapter.fromJson(reader)
          // Plain assignment matches AND-ing here because bit 0 is the only bit ever cleared: -1
          // becomes 0xfffffffe. A repeated key overwrites the earlier list.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown property, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches whenever the key appeared, even with a JSON null value, so an explicit null
    // reaches the constructor instead of the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly
      DashboardResponse(
          lstCustomerFeedBackJson = lstCustomerFeedBackJson
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DashboardResponse> = this.constructorRef ?:
          DashboardResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the list, the Int mask, then null for the marker
      // parameter. With bit 0 still set, the null list is ignored in favour of the default.
      localConstructor.newInstance(
          lstCustomerFeedBackJson,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DashboardResponse?) {
    if (value_ == null) {
      // Only non-null values are accepted; the nullSafe wrapper intercepts nulls before they reach
      // this method.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lstCustomerFeedBackJson")
    nullableListOfLstCustomerDetailAdapter.toJson(writer, value_.lstCustomerFeedBackJson)
    writer.endObject()
  }
}
