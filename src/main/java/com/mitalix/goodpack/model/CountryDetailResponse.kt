/*
 * Wraps an optional list of country details for Moshi.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryDetailResponse(
  var lstCountryDetails: List<LstCountryDetail>? = null
)
