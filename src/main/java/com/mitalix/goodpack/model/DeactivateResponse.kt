/*
 * Describes a JSON response body decoded with Moshi, in which most fields are left untyped and
 * only a few counts and a return value are read as integers. Each property takes its value from
 * the JSON key named in its @Json annotation, and every one defaults to null, so a response that
 * lacks any key still decodes. Callers get the object from Moshi and read fields directly; nothing
 * here holds state or needs a call order.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeactivateResponse(

	@Json(name="AudienceOptimizationId")
	val audienceOptimizationId: Any? = null,

	@Json(name="BindYearWiseAttendanceList")
	val bindYearWiseAttendanceList: Any? = null,

	@Json(name="CustomerBasicInfoList")
	val customerBasicInfoList: Any? = null,

	@Json(name="CustomerFamilyList")
	val customerFamilyList: Any? = null,

	@Json(name="CustomerMappingList")
	val customerMappingList: Any? = null,

	@Json(name="CustomerOptimizationDetailsList")
	val customerOptimizationDetailsList: Any? = null,

	@Json(name="CustomerPreferenceList")
	val customerPreferenceList: Any? = null,

	@Json(name="Distributorlst")
	val distributorlst: Any? = null,

	@Json(name="ExpiredReferalCount")
	val expiredReferalCount: Int? = null,

	@Json(name="HierarchyMapDetails")
	val hierarchyMapDetails: Any? = null,

	@Json(name="HierarchyMapDetailsList")
	val hierarchyMapDetailsList: Any? = null,

	@Json(name="lstCustomer")
	val lstCustomer: Any? = null,

	@Json(name="lstCustomerEntityMapping")
	val lstCustomerEntityMapping: Any? = null,

	@Json(name="lstCustomerIdentityInfo")
	val lstCustomerIdentityInfo: Any? = null,

	@Json(name="lstCustomerMappedLocation")
	val lstCustomerMappedLocation: Any? = null,

	@Json(name="lstCustomerOfficalInfo")
	val lstCustomerOfficalInfo: Any? = null,

	@Json(name="LstCustomerPaymentModeDetails")
	val lstCustomerPaymentModeDetails: Any? = null,

	@Json(name="lstCustomerRemarksHistory")
	val lstCustomerRemarksHistory: Any? = null,

	@Json(name="lstCustomerSearchDetails")
	val lstCustomerSearchDetails: Any? = null,

	@Json(name="lstRewardTransDetails")
	val lstRewardTransDetails: Any? = null,

	@Json(name="lstRewardTransactionBasedonProduct")
	val lstRewardTransactionBasedonProduct: Any? = null,

	@Json(name="lstSchemeConfigureationDetails")
	val lstSchemeConfigureationDetails: Any? = null,

	@Json(name="lstVehicleDetails")
	val lstVehicleDetails: Any? = null,

	@Json(name="LstWorkSiteInfoDetails")
	val lstWorkSiteInfoDetails: Any? = null,

	@Json(name="MappedCustomersList")
	val mappedCustomersList: Any? = null,

	@Json(name="MappedProductList")
	val mappedProductList: Any? = null,

	@Json(name="ObjCustomer")
	val objCustomer: Any? = null,

	@Json(name="ObjCustomerDetails")
	val objCustomerDetails: Any? = null,

	@Json(name="ObjCustomerOfficalInfo")
	val objCustomerOfficalInfo: Any? = null,

	@Json(name="PDF")
	val pDF: Any? = null,

	@Json(name="PendingReferalCount")
	val pendingReferalCount: Int? = null,

	@Json(name="PointBal")
	val pointBal: Any? = null,

	@Json(name="Retailerlst")
	val retailerlst: Any? = null,

	@Json(name="ReturnMessage")
	val returnMessage: Any? = null,

	@Json(name="ReturnValue")
	val returnValue: Int? = null,

	@Json(name="SubscriptionDetails")
	val subscriptionDetails: Any? = null,

	@Json(name="SucccessReferealCount")
	val succcessReferealCount: Int? = null,

	@Json(name="TotEarned")
	val totEarned: Any? = null,

	@Json(name="TotPointExpired")
	val totPointExpired: Any? = null,

	@Json(name="TotRedeem")
	val totRedeem: Any? = null,

	@Json(name="TotSalesReturn")
	val totSalesReturn: Any? = null,

	@Json(name="TotalRecords")
	val totalRecords: Int? = null,

	@Json(name="TotalWithDrawls")
	val totalWithDrawls: Int? = null
)
