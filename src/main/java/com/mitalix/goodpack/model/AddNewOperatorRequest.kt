/*
 * Holds seven nullable String fields, each defaulting to null, which Moshi reads and writes under
 * these exact property names.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddNewOperatorRequest(
    var ActorId: String? = null,
    var MobileNumber: String? = null,
    var FirstName: String? = null,
    var Password: String? = null,
    var CustomerTypeId: String? = null,
    var ActionType: String? = null,
    var Domain: String? = null,
)
