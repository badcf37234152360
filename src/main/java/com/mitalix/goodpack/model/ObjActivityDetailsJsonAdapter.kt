/*
 * Converts ObjActivityDetails to and from a JSON object with nine named properties, using Moshi.
 * fromJson reads each known name into a local variable and leaves value parsing to shared per-type
 * adapters. It skips unknown names and records in a bitmask which properties were present. If all
 * nine appeared, it calls the primary constructor; otherwise it reflectively calls the defaults
 * constructor with that mask and caches the constructor in a volatile field. toJson writes the
 * properties under the same names in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObjActivityDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ObjActivityDetails>() {
  /**
   * selectName returns a position in this list, so the cases 0 to 8 in fromJson and their mask
   * bits must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "ActivityDate",
      "ActorId", "ActorRole", "IsActive", "JActivityDate", "Message", "Name", "Type")

  /**
   * One instance serves both ActionType and ActorId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ActionType")

  /**
   * Shared by ActivityDate, JActivityDate, Name and Type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ActivityDate")

  /**
   * Shared by ActorRole and Message, whose values are read as whatever generic JSON value the
   * input holds.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "ActorRole")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "IsActive")

  /**
   * Volatile makes a constructor looked up by one thread visible to others; threads that race here
   * each look up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ObjActivityDetails>? = null

  override fun toString(): String {
    return buildString(40) {
        append("GeneratedJsonAdapter(").append("ObjActivityDetails").append(')')
      }
  }

  override fun fromJson(reader: JsonReader): ObjActivityDetails? {
    var actionType: Int? = null
    var activityDate: String? = null
    var actorId: Int? = null
    var actorRole: Any? = null
    var isActive: Boolean? = null
    var jActivityDate: String? = null
    var message: Any? = null
    var name: String? = null
    var type: String? = null
    // A bit is cleared for each property found in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be consumed so the reader stays aligned on the next
          // property.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          actionType = nullableIntAdapter.fromJson(reader)
          // Bit n stands for option n; a property given explicitly as null still clears its bit,
          // so that null replaces any default.
          mask = mask and 0x1.inv()
        }
        1 -> {
          activityDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          actorId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          actorRole = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          jActivityDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          message = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // This value has only the low nine bits cleared, meaning every property was present. If Type
    // were missing, bit 0x100 would stay set and the mask would be 0xffffff00, which sends parsing
    // down the defaults path.
    if (mask == 0xfffffe00.toInt()) {
      return ObjActivityDetails(actionType, activityDate, actorId, actorRole, isActive,
          jActivityDate, message, name, type)
    }
    // Missing properties: use the synthetic defaults constructor so default values apply
    val localConstructor: Constructor<ObjActivityDetails>? = constructorRef
    // The lookup signature is the nine property types, then the int mask, then the marker type.
    // The trailing null argument below fills the marker slot.
    return (localConstructor ?: ObjActivityDetails::class.java.getDeclaredConstructor(
        Int::class.javaObjectType,String::class.java,Int::class.javaObjectType,Any::class.java,Boolean::class.javaObjectType,String::class.java,Any::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }).newInstance(
        actionType,
        activityDate,
        actorId,
        actorRole,
        isActive,
        jActivityDate,
        message,
        name,
        type,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ObjActivityDetails?) {
    if (value_ == null) {
      // Nulls are rejected here; a nullSafe() wrapper handles them before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    nullableIntAdapter.toJson(writer, value_.ActionType)
    writer.name("ActivityDate")
    nullableStringAdapter.toJson(writer, value_.ActivityDate)
    writer.name("ActorId")
    nullableIntAdapter.toJson(writer, value_.ActorId)
    writer.name("ActorRole")
    nullableAnyAdapter.toJson(writer, value_.ActorRole)
    writer.name("IsActive")
    nullableBooleanAdapter.toJson(writer, value_.IsActive)
    writer.name("JActivityDate")
    nullableStringAdapter.toJson(writer, value_.JActivityDate)
    writer.name("Message")
    nullableAnyAdapter.toJson(writer, value_.Message)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value_.Name)
    writer.name("Type")
    nullableStringAdapter.toJson(writer, value_.Type)
    writer.endObject()
  }
}
