/*
 * Request body with two optional strings, serialized by Moshi.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWhatsNewRequest(
        var ActionType: String? = null,

        var ActorId: String? = null
)
