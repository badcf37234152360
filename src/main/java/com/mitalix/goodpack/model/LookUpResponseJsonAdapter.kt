/*
 * Reads and writes LookUpResponse as a JSON object holding one list under lstLookUpDetails. Each
 * element is converted by the LstLookUpDetail adapter that the supplied Moshi instance provides.
 * fromJson records in one mask bit whether the key appeared. That bit decides between the plain
 * constructor and the reflected constructor that fills in the default.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LookUpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LookUpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lstLookUpDetails")

  /**
   * MutableList and List both map to java.util.List at runtime, so this adapter matches the List
   * field.
   */
  private val nullableMutableListOfLstLookUpDetailAdapter: JsonAdapter<List<LstLookUpDetail>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, LstLookUpDetail::class.java),
      emptySet(), "lstLookUpDetails")

  @Volatile
  private var constructorRef: Constructor<LookUpResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LookUpResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): LookUpResponse {
    var lstLookUpDetails: List<LstLookUpDetail>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null gives a null list and an empty array gives an empty list; both clear bit
          // 0.
          lstLookUpDetails = nullableMutableListOfLstLookUpDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // If the key was missing, bit 0 stays set, and the else branch applies the default of null.
    return if (mask0 == 0xfffffffe.toInt()) {
      LookUpResponse(
        lstLookUpDetails = lstLookUpDetails
      )
    } else {
      // The reflected constructor takes the list, the mask and a null marker, and it is cached
      // after the first lookup.
      val localConstructor: Constructor<LookUpResponse> = this.constructorRef ?:
          LookUpResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          lstLookUpDetails,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LookUpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lstLookUpDetails")
    // A null list reaches the null-safe collection adapter, which writes JSON null. The key is
    // then kept only if the writer serializes nulls.
    nullableMutableListOfLstLookUpDetailAdapter.toJson(writer, value_.lstLookUpDetails)
    writer.endObject()
  }
}
