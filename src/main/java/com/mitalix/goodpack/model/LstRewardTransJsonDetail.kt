package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

/**
 * The committed LstRewardTransJsonDetailJsonAdapter matches JSON keys to these property names
 * exactly, so the capitalised names must stay as they are. Every field is nullable with a null
 * default, so absent keys decode to null. Fields typed Any decode to whatever JSON shape arrives:
 * String, Double, Map, List or null.
 */
@JsonClass(generateAdapter = true)
data class LstRewardTransJsonDetail(
    val Amount: Double? = null,
    val BehaviorId: Int? = null,
    val BehaviourName: String? = null,
    val BonusName: String? = null,
    val BrandName: Any? = null,
    val CashierName: Any? = null,
    val CategoryName: String? = null,
    val ClaimApproveDate: String? = null,
    val CreatedBy: Any? = null,
    val CurrencyName: String? = null,
    val ExpairyOnDate: Any? = null,
    val InvoiceNo: String? = null,
    val IsNotionalId: Int? = null,
    val JTranDate: String? = null,
    val LocationID: Int? = null,
    val LocationName: String? = null,
    val LoyaltyId: String? = null,
    val LtyBehaviourId: Int? = null,
    val MemberName: Any? = null,
    val MerchantID: Int? = null,
    val MerchantName: String? = null,
    val PartyName: Any? = null,
    val PointBalance: Int? = null,
    val PointsGiftedBy: String? = null,
    val ProcessDateTime: Any? = null,
    val ProdCode: String? = null,
    val ProdName: String? = null,
    val Quantity: Int? = null,
    val Remarks: String? = null,
    val RewardPoints: Int? = null,
    val SerialNumber: String? = null,
    val SkuName: String? = null,
    val TotalRows: Int? = null,
    val TranDate: Any? = null,
    val TransactionType: String? = null,
    val VendorName: Any? = null
)
