/*
 * Converts between JSON objects and TermSubmitResponse for Moshi. fromJson matches each key
 * against a fixed table of 22 names and reads the value with one of four delegate adapters, which
 * are fetched once from the supplied Moshi and shared by every property of the same type. While
 * reading, it records in a bitmask which keys appeared. If all keys appeared it calls the primary
 * constructor directly; otherwise it calls Kotlin's defaults constructor, which is found by
 * reflection and cached in a volatile field. toJson writes the same 22 names in the same order, so
 * output can be read back by fromJson.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [TermSubmitResponse].
 */
class TermSubmitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TermSubmitResponse>() {
    /**
     * Caches the reflectively found defaults constructor so the lookup happens at most once in the
     * usual case. Volatile lets other threads see the stored reference; if two threads race, both
     * look up the same constructor and either result may be kept.
     */
    @Volatile
    private var constructorRef: Constructor<TermSubmitResponse>? = null

    /**
     * The position of each name is the index that selectName returns and also the mask bit cleared
     * for it, so the order must match the when branches, the constructor parameter order and the
     * bit numbers. Matching is exact and case-sensitive, so "loggedDeviceName" and the "lst…" keys
     * start lowercase while the rest are capitalized.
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
     * Uses the boxed Boolean type so that a JSON null can be represented. The label passed is only
     * the first property that uses this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "activeStatus")

    /**
     * Shared by all sixteen Any-typed properties, so their values come back as whatever generic
     * structure Moshi builds for untyped JSON.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "deviceID")

    /**
     * Used only for ReturnMessage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "returnMessage")

    /**
     * Boxed Int adapter shared by ReturnValue, TotalPendingCount and TotalRecords.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "returnValue")

    /**
     * Fixed label that identifies this adapter in logs and debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(TermSubmitResponse)"

    /**
     * Builds one TermSubmitResponse from the next JSON object. Keys may arrive in any order, and
     * extra keys are ignored. A malformed object or a wrongly typed value makes a delegate adapter
     * or the reader throw, and nothing is returned.
     */
    override fun fromJson(reader: JsonReader): TermSubmitResponse {
        // Every local variable starts as null, so a key that is absent leaves null here. That null
        // is never passed on as a value, because the mask makes the defaults constructor use the
        // property's default instead.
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
        var objCustomerDashboardList: Any? = null
        var objCustomerDashboardMenuList: Any? = null
        var objGamificationTransaction: Any? = null
        var objImageGalleryList: Any? = null
        var objProductList: Any? = null
        var sAPCode: Any? = null
        var sessionID: Any? = null
        var returnMessage: String? = null
        var returnValue: Int? = null
        var totalPendingCount: Int? = null
        var totalRecords: Int? = null
        // Each bit still set marks a parameter that was absent and keeps its default value.
        var mask0 = -1

        // Requires the reader to be positioned at the start of an object; anything else makes the
        // reader throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name when
            // the key is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with JSON null still clears its bit, so the property receives
                    // null rather than its default. If a key is repeated, the later value
                    // overwrites the earlier one, and the bit stays cleared.
                    activeStatus = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    deviceID = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    lastActivatedDate = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    loggedDeviceName = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    lstCustomerFeedBackJsonApi = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    lstLoyaltyProgramReport = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    lstPromotionListJsonApi = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    lstUserDashboardDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    objActivityDetailsJsonList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    objActivityDetailsList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    objCatalogueDetailsForCustomer = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    objCustomerDashboardList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    objCustomerDashboardMenuList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    objGamificationTransaction = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    objImageGalleryList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    objProductList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    returnMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                // Indices 16 to 19 follow the constructor parameter order (ReturnMessage,
                // ReturnValue, SAP_Code, SessionID), not the order in which the local variables
                // were declared.
                17 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                // Index 18 is the JSON key "SAP_Code", stored in the property sAPCode.
                18 -> {
                    sAPCode = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    sessionID = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    totalPendingCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before its value, because selectName left the name
                    // unread.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader is positioned after this object for the
        // caller.
        reader.endObject()
        // All 22 parameters were present, so no defaults are needed.
        if (mask0 == 0xffc00000.toInt()) {
            // Clearing bits 0 to 21 of -1 leaves only the upper ten bits set, which is 0xffc00000.
            // For example, if only "SessionID" is absent, bit 19 stays set, the mask becomes
            // 0xffc80000, and the code falls through to the defaults path below.
            return TermSubmitResponse(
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
                sAPCode = sAPCode,
                sessionID = sessionID,
                totalPendingCount = totalPendingCount,
                totalRecords = totalRecords
            )
        }
        // Use the synthetic defaults constructor so absent parameters get their default values.
        val localConstructor: Constructor<TermSubmitResponse> = this.constructorRef
            ?: TermSubmitResponse::class.java.getDeclaredConstructor(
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
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                Any::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the declared constructor signature: the 22 values, then mask0 as
        // the primitive int (each set bit tells the constructor to use that parameter's default),
        // then null for the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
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
            sAPCode,
            sessionID,
            totalPendingCount,
            totalRecords,
            mask0,
            null
        )
    }

    /**
     * Writes every property under the same key that fromJson reads, in the same order as options.
     * Whether null-valued properties appear in the output is decided by the writer's
     * serializeNulls setting, not by this method.
     */
    override fun toJson(writer: JsonWriter, value_: TermSubmitResponse?) {
        // A null top-level value is rejected here rather than written as JSON null; wrapping this
        // adapter with nullSafe handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written immediately before its value, because JsonWriter requires a name
        // before each value inside an object.
        writer.beginObject()
        writer.name("ActiveStatus")
        nullableBooleanAdapter.toJson(writer, value_!!.activeStatus)
        writer.name("DeviceID")
        nullableAnyAdapter.toJson(writer, value_!!.deviceID)
        writer.name("LastActivatedDate")
        nullableAnyAdapter.toJson(writer, value_!!.lastActivatedDate)
        writer.name("loggedDeviceName")
        nullableAnyAdapter.toJson(writer, value_!!.loggedDeviceName)
        writer.name("lstCustomerFeedBackJsonApi")
        nullableAnyAdapter.toJson(writer, value_!!.lstCustomerFeedBackJsonApi)
        writer.name("lstLoyaltyProgramReport")
        nullableAnyAdapter.toJson(writer, value_!!.lstLoyaltyProgramReport)
        writer.name("lstPromotionListJsonApi")
        nullableAnyAdapter.toJson(writer, value_!!.lstPromotionListJsonApi)
        writer.name("lstUserDashboardDetails")
        nullableAnyAdapter.toJson(writer, value_!!.lstUserDashboardDetails)
        writer.name("ObjActivityDetailsJsonList")
        nullableAnyAdapter.toJson(writer, value_!!.objActivityDetailsJsonList)
        writer.name("ObjActivityDetailsList")
        nullableAnyAdapter.toJson(writer, value_!!.objActivityDetailsList)
        writer.name("ObjCatalogueDetailsForCustomer")
        nullableAnyAdapter.toJson(writer, value_!!.objCatalogueDetailsForCustomer)
        writer.name("ObjCustomerDashboardList")
        nullableAnyAdapter.toJson(writer, value_!!.objCustomerDashboardList)
        writer.name("ObjCustomerDashboardMenuList")
        nullableAnyAdapter.toJson(writer, value_!!.objCustomerDashboardMenuList)
        writer.name("ObjGamificationTransaction")
        nullableAnyAdapter.toJson(writer, value_!!.objGamificationTransaction)
        writer.name("ObjImageGalleryList")
        nullableAnyAdapter.toJson(writer, value_!!.objImageGalleryList)
        writer.name("ObjProductList")
        nullableAnyAdapter.toJson(writer, value_!!.objProductList)
        writer.name("ReturnMessage")
        nullableStringAdapter.toJson(writer, value_!!.returnMessage)
        writer.name("ReturnValue")
        nullableIntAdapter.toJson(writer, value_!!.returnValue)
        writer.name("SAP_Code")
        nullableAnyAdapter.toJson(writer, value_!!.sAPCode)
        writer.name("SessionID")
        nullableAnyAdapter.toJson(writer, value_!!.sessionID)
        writer.name("TotalPendingCount")
        nullableIntAdapter.toJson(writer, value_!!.totalPendingCount)
        writer.name("TotalRecords")
        // The last pair written is TotalRecords, matching index 21 in options.
        nullableIntAdapter.toJson(writer, value_!!.totalRecords)
        // Closes the object opened above; an unbalanced object would make the writer throw when
        // the document is finished.
        writer.endObject()
    }
}
