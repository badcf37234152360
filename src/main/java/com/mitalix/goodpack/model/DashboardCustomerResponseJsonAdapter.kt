/*
 * Reads and writes DashboardCustomerResponse as a JSON object with eight fixed keys, handing each
 * value to a Moshi adapter built once in the constructor. fromJson matches keys through the
 * options table and records which keys appeared in the bit mask mask0. It then builds the object
 * with the plain constructor, or with a reflected defaults constructor cached in constructorRef
 * when keys are missing. toJson writes all eight keys in one fixed order through the same
 * adapters.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardCustomerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardCustomerResponse>() {
    /**
     * Order matters: selectName returns a key's index in this list, and both the when branch and
     * the mask bit in fromJson depend on that index, so moving a key without updating both assigns
     * values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ObjActivityDetailsJsonList",
            "ObjCustomerDashboardList", "ObjCustomerDashboardMenuList", "ReturnMessage",
            "ReturnValue", "TotalRecords", "lstUserDashboardDetails", "SAP_Code")

    private val listOfObjActivityDetailsAdapter: JsonAdapter<List<ObjActivityDetails>?> =
            moshi.adapter<List<ObjActivityDetails>?>(Types.newParameterizedType(List::class.java,
            ObjActivityDetails::class.java), emptySet(), "ObjActivityDetailsJsonList")

    private val listOfObjCustomerDashboardAdapter:
            JsonAdapter<List<ObjCustomerDashboard>?> =
            moshi.adapter<List<ObjCustomerDashboard>?>(Types.newParameterizedType(List::class.java,
            ObjCustomerDashboard::class.java), emptySet(), "ObjCustomerDashboardList")

    /**
     * One Any? adapter is shared by the three untyped keys, so their values come back as Moshi's
     * plain JSON types (maps, lists, strings, doubles, booleans); nullableIntAdapter is likewise
     * shared by both integer keys.
     */
    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "ObjCustomerDashboardMenuList")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "ReturnValue")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "SAP_Code")

    @Volatile
    private var constructorRef: Constructor<DashboardCustomerResponse>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DashboardCustomerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardCustomerResponse {
        var objActivityDetailsJsonList: List<ObjActivityDetails>? = null
        var objCustomerDashboardList: List<ObjCustomerDashboard>? = null
        var objCustomerDashboardMenuList: Any? = null
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var totalRecords: Int? = null
        var lstUserDashboardDetails: Any? = null
        var sapCode: String? = null
        // Every bit starts set and each key read clears its own bit (index i clears 1 shl i), so
        // any bit still set in the low eight marks a key absent from the JSON.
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
                    objActivityDetailsJsonList = listOfObjActivityDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    objCustomerDashboardList = listOfObjCustomerDashboardAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    objCustomerDashboardMenuList = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    returnMessage = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    lstUserDashboardDetails = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    sapCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -256 has all high bits set and the low eight clear, meaning all eight keys appeared. A
        // key present with JSON null still clears its bit, so null is passed rather than a
        // default. For example, if only ReturnValue is missing, bit 0x10 stays set, mask0 is -240,
        // and the reflective path runs.
        if (mask0 == -256) {
            // All parameters with defaults are set, invoke the constructor directly
            return DashboardCustomerResponse(objActivityDetailsJsonList, objCustomerDashboardList,
                objCustomerDashboardMenuList, returnMessage, returnValue, totalRecords,
                lstUserDashboardDetails, sapCode)
        }
        // Some parameters were not set; use the defaults constructor with the mask of set ones
        @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DashboardCustomerResponse> =
            this.constructorRef ?: DashboardCustomerResponse::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, Any::class.java, Any::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the looked-up constructor so later calls with missing keys skip the
                    // reflective lookup.
                    this.constructorRef = it

            }

        // The mask tells the defaults constructor to use declared defaults for parameters whose
        // bit is still set, and the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot; the
        // types in the lookup above must match the class's parameter order.
        return localConstructor.newInstance(objActivityDetailsJsonList, objCustomerDashboardList,
                objCustomerDashboardMenuList, returnMessage, returnValue, totalRecords,
                lstUserDashboardDetails, sapCode, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DashboardCustomerResponse?) {
        if (value == null) {
            // Null is rejected; wrap the adapter with nullSafe() to write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written on every call, and null field values go through the nested
        // adapters.
        writer.beginObject()
        writer.name("ObjActivityDetailsJsonList")
        listOfObjActivityDetailsAdapter.toJson(writer, value.ObjActivityDetailsJsonList)
        writer.name("ObjCustomerDashboardList")
        listOfObjCustomerDashboardAdapter.toJson(writer, value.ObjCustomerDashboardList)
        writer.name("ObjCustomerDashboardMenuList")
        anyAdapter.toJson(writer, value.ObjCustomerDashboardMenuList)
        writer.name("ReturnMessage")
        anyAdapter.toJson(writer, value.ReturnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value.ReturnValue)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value.TotalRecords)
        writer.name("lstUserDashboardDetails")
        anyAdapter.toJson(writer, value.lstUserDashboardDetails)
        writer.name("SAP_Code")
        nullableStringAdapter.toJson(writer, value.SAP_Code)
        writer.endObject()
    }
}
