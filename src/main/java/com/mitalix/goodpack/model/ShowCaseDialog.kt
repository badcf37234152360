/*
 * Carries three optional module flags, null by default, serialized by ShowCaseDialogJsonAdapter.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowCaseDialog(
    var scannerModule: Boolean? = null,
    var registrationModule: Boolean? = null,
    var transactionHistoryModule: Boolean? = null
)
