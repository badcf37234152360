package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi reads it through the committed LstCustParentChildMappingJsonAdapter. All fields default
 * to null, so any subset of keys can be parsed.
 */
@JsonClass(generateAdapter = true)
data class LstCustParentChildMapping(
    val ChildCustomerUserId: Int? = null,
    val FirstName: String? = null,
    val IsActive: Int? = null,
    val LoyaltyID: String? = null,
    val MasterCustomerUser: Any? = null,
    val MasterCustomerUserId: Int? = null,
    val Mobile: String? = null,
    val Password: String? = null,
    val TalukName: Any? = null,
    val TotalEnrollCount: Int? = null,
    val TotalPointsEarned: Any? = null,
    val TotalPointsRedeemed: Any? = null,
    val TotalRedeemedCount: Int? = null,
    val TotalTransactionCount: Int? = null,
    val UserID: Int? = null
): Serializable
