/*
 * Converts PopupShowResponse to and from a JSON object with 22 fixed keys, using Moshi. Reading
 * walks the object once, picks each key's position from the options table, parses its value with
 * one of four delegate adapters, and clears a bit in a mask for every key it sees. If all 22 keys
 * were present, the class constructor is called directly. Otherwise a constructor looked up by
 * reflection and cached is called with the mask, so the class defaults fill in the properties
 * whose keys were absent. Writing emits the same key spellings in the same order.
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
 * The Moshi instance is used only to build the delegate adapters. The adapter keeps no per-call
 * state apart from the cached constructor.
 */
class PopupShowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopupShowResponse>() {

    /**
     * A key's position in this list is the index that selectName returns, and so the branch
     * fromJson takes and the mask bit it clears. Reordering, adding or removing a name means
     * renumbering those branches, the mask constant and the constructor arguments together.
     * Matching is exact, so "activestatus" would not match "ActiveStatus".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ActiveStatus",
        "DeviceID",
        "LastActivatedDate",
        "loggedDeviceName",
        "lstCustomerFeedBackJsonApi",
        "lstLoyaltyProgramReport",
        "lstPromotionListJsonApi",
        "lstUserDashboardDetails",
        "ObjActivityDetailsJsonList",
        "ObjActivityDetailsList",
        "ObjCatalogueDetailsForCustomer",
        "ObjCustomerDashboardList",
        "ObjCustomerDashboardMenuList",
        "ObjGamificationTransaction",
        "ObjImageGalleryList",
        "ObjProductList",
        "ReturnMessage",
        "ReturnValue",
        "SAP_Code",
        "SessionID",
        "TotalPendingCount",
        "TotalRecords"
    )

    /**
     * Uses the boxed Boolean type so that a JSON null can be stored as null rather than rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "activeStatus"
    )

    /**
     * Shared by the 17 properties typed Any?. Moshi's Object adapter yields maps, lists, strings,
     * numbers as Double, booleans or null, so callers get untyped trees for these keys.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "deviceID"
    )

    /**
     * The parameterized List<ObjCustomerDashboardPopup> type makes Moshi decode each element with
     * the adapter it resolves for ObjCustomerDashboardPopup. Of all the keys, only
     * "ObjCustomerDashboardList" gets typed elements.
     */
    private val nullableListOfObjCustomerDashboardPopupAdapter: JsonAdapter<List<ObjCustomerDashboardPopup>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ObjCustomerDashboardPopup::class.java
            ),
            emptySet(),
            "objCustomerDashboardList"
        )

    /**
     * Serves ReturnValue, TotalPendingCount and TotalRecords, so these three keys need integer
     * JSON numbers or null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "returnValue"
    )

    /**
     * Starts null and is filled on the first fromJson call that is missing a key. If two threads
     * race, each may do the lookup and store an equivalent constructor, so the work can repeat but
     * the result is the same.
     */
    @Volatile
    private var constructorRef: Constructor<PopupShowResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PopupShowResponse)"
    }

    /**
     * Expects the reader to be positioned at a JSON object and consumes that whole object,
     * including any keys it does not know.
     */
    override fun fromJson(reader: JsonReader): PopupShowResponse {
        // Bits 0 to 21 stand for the 22 properties in options order. All bits start set, meaning
        // "use the default", and each key that is read clears its bit.
        var mask = -1

        // Every local starts as null. A key that is absent therefore leaves null here, and the
        // default constructor ignores that argument because its mask bit is still set.
        var activeStatus: Boolean? = null
        var deviceID: Any? = null
        var lastActivatedDate: Any? = null
        var loggedDeviceName: Any? = null
        var lstCustomerFeedBackJsonApi: Any? = null
        var lstLoyaltyProgramReport: Any? = null
        var lstPromotionListJsonApi: Any? = null
        var lstUserDashboardDetails: Any? = null
        var objActivityDetailsJsonList: Any? = null
        var objActivityDetailsList: Any? = null
        var objCatalogueDetailsForCustomer: Any? = null
        var objCustomerDashboardList: List<ObjCustomerDashboardPopup>? = null
        var objCustomerDashboardMenuList: Any? = null
        var objGamificationTransaction: Any? = null
        var objImageGalleryList: Any? = null
        var objProductList: Any? = null
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var sapCode: Any? = null
        var sessionID: Any? = null
        var totalPendingCount: Int? = null
        var totalRecords: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each index from 0 to 21 matches the position of its name in options. A key that
            // appears twice is parsed twice, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    activeStatus = nullableBooleanAdapter.fromJson(reader)
                    // A key that is present with a JSON null still clears its bit. For example,
                    // "ActiveStatus": null gives the property null, not its declared default.
                    mask = mask and 1.inv()
                }

                1 -> {
                    deviceID = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    lastActivatedDate = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    loggedDeviceName = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    lstCustomerFeedBackJsonApi = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    lstLoyaltyProgramReport = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    lstPromotionListJsonApi = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    lstUserDashboardDetails = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    objActivityDetailsJsonList = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    objActivityDetailsList = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    objCatalogueDetailsForCustomer = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    objCustomerDashboardList =
                        nullableListOfObjCustomerDashboardPopupAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    objCustomerDashboardMenuList = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    objGamificationTransaction = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    objImageGalleryList = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    objProductList = nullableAnyAdapter.fromJson(reader)
                    // From index 15 upward the bit is written as a shift, but it is still bit n
                    // for index n, here 32768.
                    mask = mask and (1 shl 15).inv()
                }

                16 -> {
                    returnMessage = nullableAnyAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }

                17 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }

                18 -> {
                    sapCode = nullableAnyAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }

                19 -> {
                    sessionID = nullableAnyAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }

                20 -> {
                    totalPendingCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 20).inv()
                }

                21 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 21).inv()
                }

                -1 -> {
                    // When no name matches, selectName returns -1 without consuming the name. Both
                    // the name and its value must therefore be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With all 22 low bits cleared, mask is -1 with 4194303 removed, which is -4194304. If
        // "TotalRecords" were absent, bit 21 would stay set, mask would be -2097152, and the code
        // would go on to the reflective path.
        if (mask == -4194304) {
            return PopupShowResponse(
                activeStatus = activeStatus,
                deviceID = deviceID,
                lastActivatedDate = lastActivatedDate,
                loggedDeviceName = loggedDeviceName,
                lstCustomerFeedBackJsonApi = lstCustomerFeedBackJsonApi,
                lstLoyaltyProgramReport = lstLoyaltyProgramReport,
                lstPromotionListJsonApi = lstPromotionListJsonApi,
                lstUserDashboardDetails = lstUserDashboardDetails,
                objActivityDetailsJsonList = objActivityDetailsJsonList,
                objActivityDetailsList = objActivityDetailsList,
                objCatalogueDetailsForCustomer = objCatalogueDetailsForCustomer,
                objCustomerDashboardList = objCustomerDashboardList,
                objCustomerDashboardMenuList = objCustomerDashboardMenuList,
                objGamificationTransaction = objGamificationTransaction,
                objImageGalleryList = objImageGalleryList,
                objProductList = objProductList,
                returnMessage = returnMessage,
                returnValue = returnValue,
                SAPCode = sapCode,
                sessionID = sessionID,
                totalPendingCount = totalPendingCount,
                totalRecords = totalRecords
            )
        }

        // This path runs only when at least one key was missing. It depends on the synthetic
        // constructor that Kotlin emits for a class whose constructor has default parameter
        // values.
        var constructor = constructorRef
        if (constructor == null) {
            // The parameter types follow the constructor's 22 properties in declaration order,
            // then one int mask, which is enough for up to 32 parameters, then the
            // DefaultConstructorMarker. Any change to the property list or its types must be
            // mirrored here, or the lookup throws NoSuchMethodException.
            constructor = PopupShowResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                List::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }

        // The arguments follow the same order as the looked-up parameter types. The mask tells the
        // synthetic constructor which arguments to replace with defaults, and the final null fills
        // the marker slot.
        return constructor.newInstance(
            activeStatus,
            deviceID,
            lastActivatedDate,
            loggedDeviceName,
            lstCustomerFeedBackJsonApi,
            lstLoyaltyProgramReport,
            lstPromotionListJsonApi,
            lstUserDashboardDetails,
            objActivityDetailsJsonList,
            objActivityDetailsList,
            objCatalogueDetailsForCustomer,
            objCustomerDashboardList,
            objCustomerDashboardMenuList,
            objGamificationTransaction,
            objImageGalleryList,
            objProductList,
            returnMessage,
            returnValue,
            sapCode,
            sessionID,
            totalPendingCount,
            totalRecords,
            mask,
            null
        )
    }

    /**
     * Writes every property under the same key names that fromJson reads, so the output can be
     * read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PopupShowResponse?) {
        // A null response is rejected here. Wrapping the adapter with nullSafe() handles null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // With Moshi's default writer settings, a name whose value is null is dropped from the
        // output unless serializeNulls is enabled on the writer.
        writer.name("ActiveStatus")
        nullableBooleanAdapter.toJson(writer, value_.activeStatus)
        writer.name("DeviceID")
        nullableAnyAdapter.toJson(writer, value_.deviceID)
        writer.name("LastActivatedDate")
        nullableAnyAdapter.toJson(writer, value_.lastActivatedDate)
        writer.name("loggedDeviceName")
        nullableAnyAdapter.toJson(writer, value_.loggedDeviceName)
        writer.name("lstCustomerFeedBackJsonApi")
        nullableAnyAdapter.toJson(writer, value_.lstCustomerFeedBackJsonApi)
        writer.name("lstLoyaltyProgramReport")
        nullableAnyAdapter.toJson(writer, value_.lstLoyaltyProgramReport)
        writer.name("lstPromotionListJsonApi")
        nullableAnyAdapter.toJson(writer, value_.lstPromotionListJsonApi)
        writer.name("lstUserDashboardDetails")
        nullableAnyAdapter.toJson(writer, value_.lstUserDashboardDetails)
        writer.name("ObjActivityDetailsJsonList")
        nullableAnyAdapter.toJson(writer, value_.objActivityDetailsJsonList)
        writer.name("ObjActivityDetailsList")
        nullableAnyAdapter.toJson(writer, value_.objActivityDetailsList)
        writer.name("ObjCatalogueDetailsForCustomer")
        nullableAnyAdapter.toJson(writer, value_.objCatalogueDetailsForCustomer)
        writer.name("ObjCustomerDashboardList")
        // Each element is written through the element adapter that Moshi resolved for
        // ObjCustomerDashboardPopup.
        nullableListOfObjCustomerDashboardPopupAdapter.toJson(
            writer,
            value_.objCustomerDashboardList
        )
        writer.name("ObjCustomerDashboardMenuList")
        nullableAnyAdapter.toJson(writer, value_.objCustomerDashboardMenuList)
        writer.name("ObjGamificationTransaction")
        nullableAnyAdapter.toJson(writer, value_.objGamificationTransaction)
        writer.name("ObjImageGalleryList")
        nullableAnyAdapter.toJson(writer, value_.objImageGalleryList)
        writer.name("ObjProductList")
        nullableAnyAdapter.toJson(writer, value_.objProductList)
        writer.name("ReturnMessage")
        nullableAnyAdapter.toJson(writer, value_.returnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value_.returnValue)
        // The JSON key "SAP_Code" maps to the property SAPCode. Changing either spelling here
        // without changing options breaks the round trip for that value.
        writer.name("SAP_Code")
        nullableAnyAdapter.toJson(writer, value_.SAPCode)
        writer.name("SessionID")
        nullableAnyAdapter.toJson(writer, value_.sessionID)
        writer.name("TotalPendingCount")
        nullableIntAdapter.toJson(writer, value_.totalPendingCount)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value_.totalRecords)
        writer.endObject()
    }
}
