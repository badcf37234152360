/*
 * Holds one required user name, read from the JSON key UserName.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    val UserName: String)
