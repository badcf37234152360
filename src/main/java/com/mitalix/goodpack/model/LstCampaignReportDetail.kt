/*
 * Holds one campaign report row decoded from JSON: campaign identity, dates kept as unparsed
 * strings, targets, return counts and bonus points, plus a TotalRows count carried on each row.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi codegen pairs this class with LstCampaignReportDetailJsonAdapter. Every property is
 * nullable with a null default, so any key may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class LstCampaignReportDetail(

	@Json(name = "CampaignEndDate")
	val campaignEndDate: String? = null,

	@Json(name = "CampaignName")
	val campaignName: String? = null,

	@Json(name = "CampaignId")
	val campaignId: Int? = null,

	@Json(name = "CampaignStartDate")
	val campaignStartDate: String? = null,

	@Json(name = "CampaignStatus")
	val campaignStatus: String? = null,

	@Json(name = "CampaignTarget")
	val campaignTarget: Int? = null,

	@Json(name = "ContainersReturned")
	val containersReturned: Int? = null,

	@Json(name = "EnrolledDate")
	val enrolledDate: String? = null,

	@Json(name = "MissedReturned")
	val missedReturned: Int? = null,

	@Json(name = "MonthYear")
	val monthYear: String? = null,

	@Json(name = "MonthlyTarget")
	val monthlyTarget: Int? = null,

	@Json(name = "TotalBonusPointsEarned")
	val totalBonusPointsEarned: Int? = null,

	@Json(name = "TotalRows")
	val totalRows: Int? = null
) : Serializable
