/*
 * Holds one nullable Boolean result, which is null unless it is set.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPasswordResponse (
    var forgotPasswordMobileAppResult: Boolean? = null

)
