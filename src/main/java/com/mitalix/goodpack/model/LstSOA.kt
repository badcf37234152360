package com.mitalix.goodpack.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi reads it through the committed LstSOAJsonAdapter; each property's @Json name gives its
 * JSON key, including the capitalisation and spellings such as PointsToCarrryForward and
 * BonuslRedeemable. Every field is nullable with a null default, so a key that is absent from the
 * response decodes to null rather than failing. PointsToRedem, PointsForNextMonth and
 * PreviousPointsToPaid are strings, unlike their numeric neighbours.
 */
@JsonClass(generateAdapter = true)
data class LstSOA(
    @Json(name = "DamagePoints")
    val damagePoints: Int? = null,
    @Json(name = "DamagePointsQuantity")
    val damagePointsQuantity: Int? = null,
    @Json(name = "DehireNotionalPoints")
    val dehireNotionalPoints: Int? = null,
    @Json(name = "DehireNotionalQuantity")
    val dehireNotionalQuantity: Int? = null,
    @Json(name = "DehireRegularPoints")
    val dehireRegularPoints: Int? = null,
    @Json(name = "DehireRegularQuantity")
    val dehireRegularQuantity: Int? = null,
    @Json(name = "FirstName")
    val firstName: String? = null,
    @Json(name = "InboundWithDehire")
    val inboundWithDehire: Int? = null,
    @Json(name = "InboundWithDehireQuantity")
    val inboundWithDehireQuantity: Int? = null,
    @Json(name = "InboundWithoutDehire")
    val inboundWithoutDehire: Int? = null,
    @Json(name = "InboundWithoutDehireQuantity")
    val inboundWithoutDehireQuantity: Int? = null,
    @Json(name = "LoyaltyId")
    val loyaltyId: String? = null,
    @Json(name = "Month")
    val month: Int? = null,
    @Json(name = "OpeningBalanceNotional")
    val openingBalanceNotional: Int? = null,
    @Json(name = "OpeningBalanceRegular")
    val openingBalanceRegular: Int? = null,
    @Json(name = "OverAllNotionalPoints")
    val overAllNotionalPoints: Int? = null,
    @Json(name = "PoaGeneratedDate")
    val poaGeneratedDate: String? = null,
    @Json(name = "PointsForNextMonth")
    val pointsForNextMonth: String? = null,
    @Json(name = "PointsToCarrryForward")
    val pointsToCarrryForward: Int? = null,
    @Json(name = "PointsToPaid")
    val pointsToPaid: Int? = null,
    @Json(name = "PointsToRedem")
    val pointsToRedem: String? = null,
    @Json(name = "PointsToRedemLastPoa")
    val pointsToRedemLastPoa: Double? = null,
    @Json(name = "PreviousOpeningBalanceNotional")
    val previousOpeningBalanceNotional: Int? = null,
    @Json(name = "PreviousOpeningBalanceQty")
    val previousOpeningBalanceQty: Int? = null,
    @Json(name = "PreviousOpeningBalanceRegular")
    val previousOpeningBalanceRegular: Int? = null,
    @Json(name = "PreviousPointsToPaid")
    val previousPointsToPaid: String? = null,
    @Json(name = "TotalDehireQuantity")
    val totalDehireQuantity: Int? = null,
    @Json(name = "TotalInboundPoints")
    val totalInboundPoints: Int? = null,
    @Json(name = "TotalInboundQuantity")
    val totalInboundQuantity: Int? = null,
    @Json(name = "TotalPointsToRedem")
    val totalPointsToRedem: Int? = null,
    @Json(name = "TotalRewardAdjustPoints")
    val totalRewardAdjustPoints: Int? = null,
    @Json(name = "BonuslRedeemable")
    val bonuslRedeemable: Int? = null,
    @Json(name = "Year")
    val year: Int? = null,

    @Json(name = "InboundWithDehireInPeriod")

    val inboundWithDehireInPeriod: Int? = null,
    @Json(name = "InboundWithDehireBeforePeriod")
    val inboundWithDehireBeforePeriod: Int? = null,
    @Json(name = "InboundWithDehireInPeriodQuantity")
    val inboundWithDehireInPeriodQuantity: Int? = null,
    @Json(name = "InboundWithDehireBeforePeriodQuantity")
    val inboundWithDehireBeforePeriodQuantity: Int? = null
)
