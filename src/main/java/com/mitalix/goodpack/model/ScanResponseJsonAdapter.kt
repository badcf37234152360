/*
 * Converts ScanResponse to and from a JSON object with the single key QRCodeSaveResponseList,
 * whose contents go through a Moshi adapter for List of QRCodeSaveResponse. fromJson notes in a
 * bit mask whether the key appeared. If it did, the result comes from the plain constructor;
 * otherwise a cached reflective constructor applies ScanResponse's own default. toJson always
 * writes the key.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated adapter for [ScanResponse]. */
class ScanResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScanResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("QRCodeSaveResponseList")

  private val nullableListOfQRCodeSaveResponseAdapter: JsonAdapter<List<QRCodeSaveResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QRCodeSaveResponse::class.java),
      emptySet(), "QRCodeSaveResponseList")

  @Volatile
  private var constructorRef: Constructor<ScanResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ScanResponse)"

  override fun fromJson(reader: JsonReader): ScanResponse? {
    var QRCodeSaveResponseList: List<QRCodeSaveResponse>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // QRCodeSaveResponseList
          QRCodeSaveResponseList = nullableListOfQRCodeSaveResponseAdapter.fromJson(reader)
          // Clearing bit 0 marks the field as supplied even when its JSON value is null, so an
          // explicit null replaces the default; a repeated key simply overwrites the earlier
          // value.
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is -1 with only bit 0 cleared, meaning the key was read, so no default is needed and
    // reflection is skipped.
    if (mask0 == 0xfffffffe.toInt()) {
      return ScanResponse(
          QRCodeSaveResponseList = QRCodeSaveResponseList
      )
    } else {
      val localConstructor = this.constructorRef ?:
          ScanResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          QRCodeSaveResponseList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ScanResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("QRCodeSaveResponseList")
    nullableListOfQRCodeSaveResponseAdapter.toJson(writer, value_.QRCodeSaveResponseList)
    writer.endObject()
  }
}
