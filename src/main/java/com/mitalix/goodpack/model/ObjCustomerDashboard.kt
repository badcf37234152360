package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * Dashboard figures of one member.
 */
@JsonClass(generateAdapter = true)
data class ObjCustomerDashboard(
    val ActionType: Int? = null,
    val ActorId: Int? = null,
    val ActorRole: Any? = null,
    val BehaviourWisePoints: Int? = null,
    val CustomerType: Any? = null,
    val CustomerBonusCampaignStatus: Boolean? = null,
    val GiftDonateCount: Int? = null,
    val GiftEvoucherCount: Int? = null,
    val GiftingEvoucherCount: Int? = null,
    val IsActive: Boolean? = null,
    val IsNotionalPoints: Int? = null,
    val LifeTimeEarningsAchi: String? = null,
    val LifeTimeEarningsDamages: String? = null,
    val LifeTimeEarningsDue: String? = null,
    val LifeTimeEarningsMissed: String? = null,
    val LifeTimeEarningsOppor: String? = null,
    val ReturnedScannedContainersTillDate: String? = null,
    val ReturnedContainersTillDate: String? = null,
    val DamageContainersTillDate: String? = null,
    val MemberSince: String? = null,
    val MessageCount: Int? = null,
    val NotificationCount: Int? = null,
    val ObjActivityDetailsJsonList: Any? = null,
    val ObjPromotionCommonList: Any? = null,
    val ProfileImage: Any? = null,
    val ProgramBehaviour: Any? = null,
    val ProgramBehaviourId: Int? = null,
    val QR_Code: Any? = null,
    val RedeemPoints: Int? = null,
    val RedeemableEncashBalance: Int? = null,
    val RedeemablePointsBalance: Int? = null,
    val TotalRedeemed: Int? = null,
    val WarningCount: Int? = null,
    val IsDelete: Int? = null
)
