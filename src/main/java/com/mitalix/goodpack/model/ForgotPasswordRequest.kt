/*
 * Carries a user name and a merchant user name, both nullable and defaulting to null.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    var UserName: String? = null,
    var MerchantUserName: String? = null

)
