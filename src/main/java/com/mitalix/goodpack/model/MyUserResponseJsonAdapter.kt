/*
 * Converts MyUserResponse objects to and from JSON objects using Moshi. fromJson matches each
 * property name against a fixed options table, hands the value to a per-type adapter, and records
 * in a bitmask whether the defaulted ReturnMessage property was present. Complete input goes
 * through the ordinary constructor; otherwise the Kotlin default-argument constructor is found by
 * reflection and cached. toJson writes the same four names in a fixed order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MyUserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyUserResponse>() {
  /**
   * The order of these names gives the indexes 0 to 3 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ReturnMessage", "ReturnValue",
      "TotalRecords", "lstCustParentChildMapping")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "ReturnMessage")

  /**
   * Shared by ReturnValue and TotalRecords.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "ReturnValue")

  private val listOfLstCustParentChildMappingAdapter:
      JsonAdapter<List<LstCustParentChildMapping>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LstCustParentChildMapping::class.java),
      emptySet(), "lstCustParentChildMapping")

  /**
   * Looked up on the first read that lacks ReturnMessage. It is volatile so other threads see the
   * cached value; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MyUserResponse>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MyUserResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MyUserResponse {
    var ReturnMessage: Any? = null
    var ReturnValue: Int? = null
    var TotalRecords: Int? = null
    var lstCustParentChildMapping: List<LstCustParentChildMapping>? = null
    // Every bit starts set, meaning "use the default". Reading ReturnMessage clears bit 0, the
    // only bit checked.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ReturnMessage = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null here throws unexpectedNull. An absent key is caught after the loop by
        // missingProperty instead.
        1 -> ReturnValue = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("ReturnValue", "ReturnValue", reader)
        2 -> TotalRecords = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("TotalRecords", "TotalRecords", reader)
        3 -> lstCustParentChildMapping = listOfLstCustParentChildMappingAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lstCustParentChildMapping", "lstCustParentChildMapping",
                reader)
        else -> {
          // Unknown name and reader has skipped the value, loop for next property.
        }
      }
    }
    reader.endObject()
    // For example, {"ReturnMessage":"x",...} leaves mask0 at -2 and takes this direct path.
    // Without the key, mask0 stays -1 and the reflective path applies the default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MyUserResponse(
          ReturnMessage = ReturnMessage,
          ReturnValue = ReturnValue ?: throw Util.missingProperty("ReturnValue", "ReturnValue",
              reader),
          TotalRecords = TotalRecords ?: throw Util.missingProperty("TotalRecords", "TotalRecords",
              reader),
          lstCustParentChildMapping = lstCustParentChildMapping ?: throw
              Util.missingProperty("lstCustParentChildMapping", "lstCustParentChildMapping", reader)
      )
    }
    // The parameter list is the four properties, then an int mask and a marker, matching Kotlin's
    // default-argument constructor.
    val localConstructorRef = this.constructorRef
        ?: MyUserResponse::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The required properties are still checked here. The mask tells the constructor to default
    // ReturnMessage, and null fills the marker slot.
    return localConstructorRef.newInstance(
        ReturnMessage,
        ReturnValue ?: throw Util.missingProperty("ReturnValue", "ReturnValue", reader),
        TotalRecords ?: throw Util.missingProperty("TotalRecords", "TotalRecords", reader),
        lstCustParentChildMapping ?: throw Util.missingProperty("lstCustParentChildMapping",
            "lstCustParentChildMapping", reader),
        mask0,
        null
    )
  }

  /**
   * A null value throws rather than writing JSON null, so callers needing that must wrap the
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: MyUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    
    writer.beginObject()
    writer.name("ReturnMessage")
    nullableAnyAdapter.toJson(writer, value_.ReturnMessage)
    writer.name("ReturnValue")
    intAdapter.toJson(writer, value_.ReturnValue)
    writer.name("TotalRecords")
    intAdapter.toJson(writer, value_.TotalRecords)
    writer.name("lstCustParentChildMapping")
    listOfLstCustParentChildMappingAdapter.toJson(writer, value_.lstCustParentChildMapping)
    writer.endObject()
  }
}
