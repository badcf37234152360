/*
 * Holds fifteen mutable, nullable properties that Moshi fills from a JSON object by matching keys
 * to property names. Each property defaults to null, so any key missing from the JSON leaves that
 * property null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LstCustParentChildMappings(
 var ChildCustomerUserId: Int? = null,
 var FirstName: String? = null,
 var IsActive: Int? = null,
 var LoyaltyID: String? = null,
 var MasterCustomerUser: Any? = null,
 var MasterCustomerUserId: Int? = null,
 var Mobile: String? = null,
 var Password: Any? = null,
 var TalukName: String? = null,
 var TotalEnrollCount: Int? = null,
 var TotalPointsEarned: Any? = null,
 var TotalPointsRedeemed: Any? = null,
 var TotalRedeemedCount: Int? = null,
 var TotalTransactionCount: Int? = null,
 var UserID: Int? = null
)
