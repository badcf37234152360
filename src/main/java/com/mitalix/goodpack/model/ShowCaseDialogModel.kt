/*
 * Pairs an Int image value with a title string; holds no logic.
 */
package com.mitalix.goodpack.model

data class ShowCaseDialogModel(
    val image: Int,
    val imageTitle: String
)
