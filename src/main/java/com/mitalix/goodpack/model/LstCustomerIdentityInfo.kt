/*
 * Holds one customer identity record read from JSON, with every field optional and null by
 * default.
 */
package com.mitalix.goodpack.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LstCustomerIdentityInfo (
    val IdentityDocument: String? = null,
    val IdentityID      : Int?    = null,
    val IdentityNo      : String? = null,
    val IdentityType    : String? = null,
    val IdentityTypeID  : Int?    = null,
    val IsNewIdentity   : Boolean?= null
)
