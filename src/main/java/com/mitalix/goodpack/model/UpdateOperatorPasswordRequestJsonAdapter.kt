/*
 * Converts UpdateOperatorPasswordRequest to and from a JSON object keyed by its exact property
 * names, using Moshi's nullable String and Int adapters for the values. fromJson reads the object
 * once, storing each known value and clearing that field's bit in a mask. It then builds the
 * result with either the plain constructor or the defaults-aware constructor, which is found by
 * reflection and cached in constructorRef. toJson writes the four fields back in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class UpdateOperatorPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateOperatorPasswordRequest>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActorId", "MobileNumber",
      "Password", "ActionType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ActorId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ActionType")

  @Volatile
  private var constructorRef: Constructor<UpdateOperatorPasswordRequest>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateOperatorPasswordRequest").append(')') }

  override fun fromJson(reader: JsonReader): UpdateOperatorPasswordRequest {
    var actorId: String? = null
    var mobileNumber: String? = null
    var password: String? = null
    var actionType: Int? = null
    // Starts with every bit set; bit n is cleared once the nth name is read, even when its value
    // is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          mobileNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          password = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          actionType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Keys other than the four are skipped together with their values, so extra keys do not
          // make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This matches only when all four low bits are cleared, meaning every field was present. For
    // example, a body with just ActorId and Password gives -1 and not 1 and not 4 = 0xFFFFFFFA, so
    // it takes the else branch.
    return if (mask0 == 0xfffffff0.toInt()) {
      UpdateOperatorPasswordRequest(
        ActorId = actorId,
        MobileNumber = mobileNumber,
        Password = password,
        ActionType = actionType
      )
    } else {
      // The bits still set in mask0 tell this constructor which parameters fall back to their
      // defaults. In the 0xFFFFFFFA case, those are MobileNumber and ActionType.
      val localConstructor: Constructor<UpdateOperatorPasswordRequest> =
          this.constructorRef ?: UpdateOperatorPasswordRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          actorId,
          mobileNumber,
          password,
          actionType,
          mask0,
          null
      )
    }
  }

  /**
   * All four names are always written, and each value goes through its nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateOperatorPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActorId")
    nullableStringAdapter.toJson(writer, value_.ActorId)
    writer.name("MobileNumber")
    nullableStringAdapter.toJson(writer, value_.MobileNumber)
    writer.name("Password")
    nullableStringAdapter.toJson(writer, value_.Password)
    writer.name("ActionType")
    nullableIntAdapter.toJson(writer, value_.ActionType)
    writer.endObject()
  }
}
