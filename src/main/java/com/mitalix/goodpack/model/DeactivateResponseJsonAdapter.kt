/*
 * Converts between DeactivateResponse and a JSON object with 43 fixed keys, using Moshi. fromJson
 * matches each key by its position in the options list. It decodes the six count fields with a
 * nullable Int adapter and every other field with a nullable Any adapter, clearing that position's
 * bit in one of two masks. After the object closes, the masks decide whether the primary
 * constructor can take every value or whether a cached reflective constructor must apply defaults
 * for the missing keys. toJson writes all 43 keys back in the same order and spelling.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeactivateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeactivateResponse>() {
    /**
     * The order of keys here fixes the index that selectName returns, and that index fixes the
     * when branch and the mask bit. Inserting or reordering a key means renumbering every later
     * branch, both masks, the all-present check and the reflective constructor's parameter list.
     * Matching is exact, so spelling and case matter, as with the two keys that start with a
     * capital Lst.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AudienceOptimizationId",
            "BindYearWiseAttendanceList", "CustomerBasicInfoList", "CustomerFamilyList",
            "CustomerMappingList", "CustomerOptimizationDetailsList", "CustomerPreferenceList",
            "Distributorlst", "ExpiredReferalCount", "HierarchyMapDetails",
            "HierarchyMapDetailsList", "lstCustomer", "lstCustomerEntityMapping",
            "lstCustomerIdentityInfo", "lstCustomerMappedLocation", "lstCustomerOfficalInfo",
            "LstCustomerPaymentModeDetails", "lstCustomerRemarksHistory",
            "lstCustomerSearchDetails", "lstRewardTransDetails",
            "lstRewardTransactionBasedonProduct", "lstSchemeConfigureationDetails",
            "lstVehicleDetails", "LstWorkSiteInfoDetails", "MappedCustomersList",
            "MappedProductList", "ObjCustomer", "ObjCustomerDetails", "ObjCustomerOfficalInfo",
            "PDF", "PendingReferalCount", "PointBal", "Retailerlst", "ReturnMessage",
            "ReturnValue", "SubscriptionDetails", "SucccessReferealCount", "TotEarned",
            "TotPointExpired", "TotRedeem", "TotSalesReturn", "TotalRecords", "TotalWithDrawls")

    /**
     * One adapter is shared by the 37 loosely typed fields. Values come back as whatever Moshi's
     * plain object adapter builds, such as maps, lists, strings, booleans, doubles or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "audienceOptimizationId")

    /**
     * This boxed Int adapter is shared by the six count fields, so a JSON null becomes a null Int
     * instead of failing. A number with a fractional part makes decoding throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "expiredReferalCount")

    /**
     * Caches the defaults-taking constructor across calls. Volatile makes a constructor stored by
     * one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<DeactivateResponse>? = null

    /**
     * The capacity 40 matches the length of the finished text.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("DeactivateResponse").append(')') }

    /**
     * Reads a single JSON object, and the keys may come in any order. If a key repeats, the last
     * value wins and its bit simply stays cleared.
     */
    override fun fromJson(reader: JsonReader): DeactivateResponse {
        // Each local starts as null. A key that never appears leaves its local null, but that null
        // reaches the object only through the defaults path, which replaces it.
        var audienceOptimizationId: Any? = null
        var bindYearWiseAttendanceList: Any? = null
        var customerBasicInfoList: Any? = null
        var customerFamilyList: Any? = null
        var customerMappingList: Any? = null
        var customerOptimizationDetailsList: Any? = null
        var customerPreferenceList: Any? = null
        var distributorlst: Any? = null
        var expiredReferalCount: Int? = null
        var hierarchyMapDetails: Any? = null
        var hierarchyMapDetailsList: Any? = null
        var lstCustomer: Any? = null
        var lstCustomerEntityMapping: Any? = null
        var lstCustomerIdentityInfo: Any? = null
        var lstCustomerMappedLocation: Any? = null
        var lstCustomerOfficalInfo: Any? = null
        var lstCustomerPaymentModeDetails: Any? = null
        var lstCustomerRemarksHistory: Any? = null
        var lstCustomerSearchDetails: Any? = null
        var lstRewardTransDetails: Any? = null
        var lstRewardTransactionBasedonProduct: Any? = null
        var lstSchemeConfigureationDetails: Any? = null
        var lstVehicleDetails: Any? = null
        var lstWorkSiteInfoDetails: Any? = null
        var mappedCustomersList: Any? = null
        var mappedProductList: Any? = null
        var objCustomer: Any? = null
        var objCustomerDetails: Any? = null
        var objCustomerOfficalInfo: Any? = null
        var pdf: Any? = null
        var pendingReferalCount: Int? = null
        var pointBal: Any? = null
        var retailerlst: Any? = null
        var returnMessage: Any? = null
        var returnValue: Int? = null
        var subscriptionDetails: Any? = null
        var succcessReferealCount: Int? = null
        var totEarned: Any? = null
        var totPointExpired: Any? = null
        var totRedeem: Any? = null
        var totSalesReturn: Any? = null
        var totalRecords: Int? = null
        var totalWithDrawls: Int? = null
        // Bits 0x1 through 0x80000000 stand for the keys at indices 0 to 31. A set bit means the
        // key has not been seen yet.
        var mask0 = -1
        // Covers indices 32 to 42 in bits 0x1 through 0x400. The bits above 0x400 belong to no key
        // and are never cleared.
        var mask1 = -1
        // The input must be an object. An array or a scalar here makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                // Index 0 clears bit 0x1 of mask0, and each later index uses the next bit up.
                0 -> {
                    audienceOptimizationId = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u.inv()).toInt()
                }

                1 -> {
                    bindYearWiseAttendanceList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv()).toInt()
                }

                2 -> {
                    customerBasicInfoList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u.inv()).toInt()
                }

                3 -> {
                    customerFamilyList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8u.inv()).toInt()
                }

                4 -> {
                    customerMappingList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10u.inv()).toInt()
                }

                5 -> {
                    customerOptimizationDetailsList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20u.inv()).toInt()
                }

                6 -> {
                    customerPreferenceList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40u.inv()).toInt()
                }

                7 -> {
                    distributorlst = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80u.inv()).toInt()
                }

                // ExpiredReferalCount is the first of the six keys decoded as Int rather than Any.
                8 -> {
                    expiredReferalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100u.inv()).toInt()
                }

                9 -> {
                    hierarchyMapDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200u.inv()).toInt()
                }

                10 -> {
                    hierarchyMapDetailsList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400u.inv()).toInt()
                }

                11 -> {
                    lstCustomer = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800u.inv()).toInt()
                }

                12 -> {
                    lstCustomerEntityMapping = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000u.inv()).toInt()
                }

                13 -> {
                    lstCustomerIdentityInfo = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000u.inv()).toInt()
                }

                14 -> {
                    lstCustomerMappedLocation = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000u.inv()).toInt()
                }

                15 -> {
                    lstCustomerOfficalInfo = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000u.inv()).toInt()
                }

                16 -> {
                    lstCustomerPaymentModeDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000u.inv()).toInt()
                }

                17 -> {
                    lstCustomerRemarksHistory = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000u.inv()).toInt()
                }

                18 -> {
                    lstCustomerSearchDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000u.inv()).toInt()
                }

                19 -> {
                    lstRewardTransDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000u.inv()).toInt()
                }

                20 -> {
                    lstRewardTransactionBasedonProduct = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100000u.inv()).toInt()
                }

                21 -> {
                    lstSchemeConfigureationDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200000u.inv()).toInt()
                }

                22 -> {
                    lstVehicleDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400000u.inv()).toInt()
                }

                23 -> {
                    lstWorkSiteInfoDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800000u.inv()).toInt()
                }

                24 -> {
                    mappedCustomersList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000000u.inv()).toInt()
                }

                25 -> {
                    mappedProductList = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000000u.inv()).toInt()
                }

                26 -> {
                    objCustomer = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000000u.inv()).toInt()
                }

                27 -> {
                    objCustomerDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000000u.inv()).toInt()
                }

                28 -> {
                    objCustomerOfficalInfo = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000000u.inv()).toInt()
                }

                29 -> {
                    pdf = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000000u.inv()).toInt()
                }

                // PendingReferalCount is decoded as Int, so it fails on text that is not a number,
                // while its neighbours accept any JSON value.
                30 -> {
                    pendingReferalCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000000u.inv()).toInt()
                }

                // Index 31 uses the top bit, whose inverse is 0x7fffffff. mask0 can reach 0 only
                // once all 32 of the first keys have been seen.
                31 -> {
                    pointBal = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000000u.inv()).toInt()
                }

                // Index 32 is the first key past mask0's 32 bits, so numbering restarts at bit 0x1
                // of mask1.
                32 -> {
                    retailerlst = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x1u.inv()).toInt()
                }

                33 -> {
                    returnMessage = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x2u.inv()).toInt()
                }

                // ReturnValue goes through the Int adapter, while the ReturnMessage key just
                // before it goes through the Any adapter.
                34 -> {
                    returnValue = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (0x4u.inv()).toInt()
                }

                35 -> {
                    subscriptionDetails = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x8u.inv()).toInt()
                }

                36 -> {
                    succcessReferealCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (0x10u.inv()).toInt()
                }

                37 -> {
                    totEarned = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x20u.inv()).toInt()
                }

                38 -> {
                    totPointExpired = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x40u.inv()).toInt()
                }

                39 -> {
                    totRedeem = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x80u.inv()).toInt()
                }

                40 -> {
                    totSalesReturn = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x100u.inv()).toInt()
                }

                41 -> {
                    totalRecords = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (0x200u.inv()).toInt()
                }

                // Index 42 is the last key and clears bit 0x400, the eleventh bit of mask1.
                42 -> {
                    totalWithDrawls = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (0x400u.inv()).toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue drop the unknown name together with its whole value,
                    // nested objects included. Extra fields therefore do not break decoding,
                    // unless the reader was set to fail on unknown names.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for
        // whatever encloses it.
        reader.endObject()
        // When every key was seen, mask0 is 0 and mask1 is 0xfffff800, with its low eleven bits
        // cleared. For example, a response without TotalWithDrawls leaves bit 0x400 set and mask1
        // at 0xfffffc00, so this check fails and the defaults path runs.
        if (mask0 == 0 && mask1 == 0xfffff800.toInt()) {
            // Named arguments pass every decoded value straight to the primary constructor with no
            // reflection, including explicit JSON nulls. The local pdf feeds the parameter pDF.
            return DeactivateResponse(
                audienceOptimizationId = audienceOptimizationId,
                bindYearWiseAttendanceList = bindYearWiseAttendanceList,
                customerBasicInfoList = customerBasicInfoList,
                customerFamilyList = customerFamilyList,
                customerMappingList = customerMappingList,
                customerOptimizationDetailsList = customerOptimizationDetailsList,
                customerPreferenceList = customerPreferenceList,
                distributorlst = distributorlst,
                expiredReferalCount = expiredReferalCount,
                hierarchyMapDetails = hierarchyMapDetails,
                hierarchyMapDetailsList = hierarchyMapDetailsList,
                lstCustomer = lstCustomer,
                lstCustomerEntityMapping = lstCustomerEntityMapping,
                lstCustomerIdentityInfo = lstCustomerIdentityInfo,
                lstCustomerMappedLocation = lstCustomerMappedLocation,
                lstCustomerOfficalInfo = lstCustomerOfficalInfo,
                lstCustomerPaymentModeDetails = lstCustomerPaymentModeDetails,
                lstCustomerRemarksHistory = lstCustomerRemarksHistory,
                lstCustomerSearchDetails = lstCustomerSearchDetails,
                lstRewardTransDetails = lstRewardTransDetails,
                lstRewardTransactionBasedonProduct = lstRewardTransactionBasedonProduct,
                lstSchemeConfigureationDetails = lstSchemeConfigureationDetails,
                lstVehicleDetails = lstVehicleDetails,
                lstWorkSiteInfoDetails = lstWorkSiteInfoDetails,
                mappedCustomersList = mappedCustomersList,
                mappedProductList = mappedProductList,
                objCustomer = objCustomer,
                objCustomerDetails = objCustomerDetails,
                objCustomerOfficalInfo = objCustomerOfficalInfo,
                pDF = pdf,
                pendingReferalCount = pendingReferalCount,
                pointBal = pointBal,
                retailerlst = retailerlst,
                returnMessage = returnMessage,
                returnValue = returnValue,
                subscriptionDetails = subscriptionDetails,
                succcessReferealCount = succcessReferealCount,
                totEarned = totEarned,
                totPointExpired = totPointExpired,
                totRedeem = totRedeem,
                totSalesReturn = totSalesReturn,
                totalRecords = totalRecords,
                totalWithDrawls = totalWithDrawls
            )
        } else {
            // Reached when at least one key was missing. The defaults-taking constructor receives
            // all 43 values plus both masks, and a set bit tells it to ignore the passed value and
            // use that parameter's default instead.
            @Suppress("UNCHECKED_CAST") var localConstructor: Constructor<DeactivateResponse>? =
                    this.constructorRef
            if (localConstructor == null) {
                // The parameter types must mirror that constructor in order: Object for the Any
                // fields, boxed Integer for the six Int fields, then two primitive int masks and
                // the marker type. Any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                localConstructor = DeactivateResponse::class.java.getDeclaredConstructor(Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java, Int::class.javaObjectType, Any::class.java, Int::class.javaObjectType, Any::class.java, Any::class.java, Any::class.java, Any::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Storing the constructor here lets later calls skip reflection. Two threads
                // racing at this point only repeat the lookup.
                this.constructorRef = localConstructor
            }
            // The arguments follow the same order as the parameter types above, and the trailing
            // null fills the marker slot. Locals for missing keys are still null here, but their
            // set bits make the constructor replace them with defaults.
            return localConstructor.newInstance(
                audienceOptimizationId,
                bindYearWiseAttendanceList,
                customerBasicInfoList,
                customerFamilyList,
                customerMappingList,
                customerOptimizationDetailsList,
                customerPreferenceList,
                distributorlst,
                expiredReferalCount,
                hierarchyMapDetails,
                hierarchyMapDetailsList,
                lstCustomer,
                lstCustomerEntityMapping,
                lstCustomerIdentityInfo,
                lstCustomerMappedLocation,
                lstCustomerOfficalInfo,
                lstCustomerPaymentModeDetails,
                lstCustomerRemarksHistory,
                lstCustomerSearchDetails,
                lstRewardTransDetails,
                lstRewardTransactionBasedonProduct,
                lstSchemeConfigureationDetails,
                lstVehicleDetails,
                lstWorkSiteInfoDetails,
                mappedCustomersList,
                mappedProductList,
                objCustomer,
                objCustomerDetails,
                objCustomerOfficalInfo,
                pdf,
                pendingReferalCount,
                pointBal,
                retailerlst,
                returnMessage,
                returnValue,
                subscriptionDetails,
                succcessReferealCount,
                totEarned,
                totPointExpired,
                totRedeem,
                totSalesReturn,
                totalRecords,
                totalWithDrawls, mask0, mask1, null)
        }
    }

    /**
     * Writes every property under its key in the same order as options, using the same two shared
     * adapters as fromJson, so the output decodes back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: DeactivateResponse?) {
        // Null is rejected here rather than written. A caller that needs a JSON null must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by its value even when the property is null. Whether that pair
        // appears as null or is left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("AudienceOptimizationId")
        nullableAnyAdapter.toJson(writer, value_.audienceOptimizationId)
        writer.name("BindYearWiseAttendanceList")
        nullableAnyAdapter.toJson(writer, value_.bindYearWiseAttendanceList)
        writer.name("CustomerBasicInfoList")
        nullableAnyAdapter.toJson(writer, value_.customerBasicInfoList)
        writer.name("CustomerFamilyList")
        nullableAnyAdapter.toJson(writer, value_.customerFamilyList)
        writer.name("CustomerMappingList")
        nullableAnyAdapter.toJson(writer, value_.customerMappingList)
        writer.name("CustomerOptimizationDetailsList")
        nullableAnyAdapter.toJson(writer, value_.customerOptimizationDetailsList)
        writer.name("CustomerPreferenceList")
        nullableAnyAdapter.toJson(writer, value_.customerPreferenceList)
        writer.name("Distributorlst")
        nullableAnyAdapter.toJson(writer, value_.distributorlst)
        // Written through the Int adapter to match how fromJson reads this key.
        writer.name("ExpiredReferalCount")
        nullableIntAdapter.toJson(writer, value_.expiredReferalCount)
        writer.name("HierarchyMapDetails")
        nullableAnyAdapter.toJson(writer, value_.hierarchyMapDetails)
        writer.name("HierarchyMapDetailsList")
        nullableAnyAdapter.toJson(writer, value_.hierarchyMapDetailsList)
        writer.name("lstCustomer")
        nullableAnyAdapter.toJson(writer, value_.lstCustomer)
        writer.name("lstCustomerEntityMapping")
        nullableAnyAdapter.toJson(writer, value_.lstCustomerEntityMapping)
        writer.name("lstCustomerIdentityInfo")
        nullableAnyAdapter.toJson(writer, value_.lstCustomerIdentityInfo)
        writer.name("lstCustomerMappedLocation")
        nullableAnyAdapter.toJson(writer, value_.lstCustomerMappedLocation)
        writer.name("lstCustomerOfficalInfo")
        nullableAnyAdapter.toJson(writer, value_.lstCustomerOfficalInfo)
        // The key's spelling must match options exactly, including the capital L here and at
        // LstWorkSiteInfoDetails, or a round trip loses the value.
        writer.name("LstCustomerPaymentModeDetails")
        nullableAnyAdapter.toJson(writer, value_.lstCustomerPaymentModeDetails)
        writer.name("lstCustomerRemarksHistory")
        nullableAnyAdapter.toJson(writer, value_.lstCustomerRemarksHistory)
        writer.name("lstCustomerSearchDetails")
        nullableAnyAdapter.toJson(writer, value_.lstCustomerSearchDetails)
        writer.name("lstRewardTransDetails")
        nullableAnyAdapter.toJson(writer, value_.lstRewardTransDetails)
        writer.name("lstRewardTransactionBasedonProduct")
        nullableAnyAdapter.toJson(writer, value_.lstRewardTransactionBasedonProduct)
        writer.name("lstSchemeConfigureationDetails")
        nullableAnyAdapter.toJson(writer, value_.lstSchemeConfigureationDetails)
        writer.name("lstVehicleDetails")
        nullableAnyAdapter.toJson(writer, value_.lstVehicleDetails)
        writer.name("LstWorkSiteInfoDetails")
        nullableAnyAdapter.toJson(writer, value_.lstWorkSiteInfoDetails)
        writer.name("MappedCustomersList")
        nullableAnyAdapter.toJson(writer, value_.mappedCustomersList)
        writer.name("MappedProductList")
        nullableAnyAdapter.toJson(writer, value_.mappedProductList)
        writer.name("ObjCustomer")
        nullableAnyAdapter.toJson(writer, value_.objCustomer)
        writer.name("ObjCustomerDetails")
        nullableAnyAdapter.toJson(writer, value_.objCustomerDetails)
        writer.name("ObjCustomerOfficalInfo")
        nullableAnyAdapter.toJson(writer, value_.objCustomerOfficalInfo)
        // The JSON key PDF maps to the property pDF.
        writer.name("PDF")
        nullableAnyAdapter.toJson(writer, value_.pDF)
        writer.name("PendingReferalCount")
        nullableIntAdapter.toJson(writer, value_.pendingReferalCount)
        writer.name("PointBal")
        nullableAnyAdapter.toJson(writer, value_.pointBal)
        writer.name("Retailerlst")
        nullableAnyAdapter.toJson(writer, value_.retailerlst)
        writer.name("ReturnMessage")
        nullableAnyAdapter.toJson(writer, value_.returnMessage)
        writer.name("ReturnValue")
        // ReturnValue is written through the Int adapter, so a null property goes out as null
        // rather than as a number.
        nullableIntAdapter.toJson(writer, value_.returnValue)
        writer.name("SubscriptionDetails")
        nullableAnyAdapter.toJson(writer, value_.subscriptionDetails)
        writer.name("SucccessReferealCount")
        nullableIntAdapter.toJson(writer, value_.succcessReferealCount)
        writer.name("TotEarned")
        nullableAnyAdapter.toJson(writer, value_.totEarned)
        writer.name("TotPointExpired")
        nullableAnyAdapter.toJson(writer, value_.totPointExpired)
        writer.name("TotRedeem")
        nullableAnyAdapter.toJson(writer, value_.totRedeem)
        writer.name("TotSalesReturn")
        nullableAnyAdapter.toJson(writer, value_.totSalesReturn)
        writer.name("TotalRecords")
        nullableIntAdapter.toJson(writer, value_.totalRecords)
        // This is the last key, matching index 42 and bit 0x400 of mask1.
        writer.name("TotalWithDrawls")
        nullableIntAdapter.toJson(writer, value_.totalWithDrawls)
        // Closes the object opened by beginObject, so every name written above stays inside one
        // object.
        writer.endObject()
    }
}
