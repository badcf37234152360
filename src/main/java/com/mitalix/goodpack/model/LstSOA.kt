package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time, and JSON keys must match these property names
 * exactly, including the capitalisation and spellings such as PointsToCarrryForward and
 * BonuslRedeemable. Every field is nullable with a null default, so a key that is absent from the
 * response decodes to null rather than failing. PointsToRedem, PointsForNextMonth and
 * PreviousPointsToPaid are strings, unlike their numeric neighbours.
 */
@JsonClass(generateAdapter = true)
data class LstSOA(
    val DamagePoints: Int? = null,
    val DamagePointsQuantity: Int? = null,
    val DehireNotionalPoints: Int? = null,
    val DehireNotionalQuantity: Int? = null,
    val DehireRegularPoints: Int? = null,
    val DehireRegularQuantity: Int? = null,
    val FirstName: String? = null,
    val InboundWithDehire: Int? = null,
    val InboundWithDehireQuantity: Int? = null,
    val InboundWithoutDehire: Int? = null,
    val InboundWithoutDehireQuantity: Int? = null,
    val LoyaltyId: String? = null,
    val Month: Int? = null,
    val OpeningBalanceNotional: Int? = null,
    val OpeningBalanceRegular: Int? = null,
    val OverAllNotionalPoints: Int? = null,
    val PoaGeneratedDate: String? = null,
    val PointsForNextMonth: String? = null,
    val PointsToCarrryForward: Int? = null,
    val PointsToPaid: Int? = null,
    val PointsToRedem: String? = null,
    val PointsToRedemLastPoa: Double? = null,
    val PreviousOpeningBalanceNotional: Int? = null,
    val PreviousOpeningBalanceQty: Int? = null,
    val PreviousOpeningBalanceRegular: Int? = null,
    val PreviousPointsToPaid: String? = null,
    val TotalDehireQuantity: Int? = null,
    val TotalInboundPoints: Int? = null,
    val TotalInboundQuantity: Int? = null,
    val TotalPointsToRedem: Int? = null,
    val TotalRewardAdjustPoints: Int? = null,
    val BonuslRedeemable: Int? = null,
    val Year: Int? = null,

    val InboundWithDehireInPeriod: Int? = null,
    val InboundWithDehireBeforePeriod: Int? = null,
    val InboundWithDehireInPeriodQuantity: Int? = null,
    val InboundWithDehireBeforePeriodQuantity: Int? = null
)
