/*
 * Describes one offered product and its validity dates; Serializable allows Java serialization of
 * instances.
 */
package com.jallatro.entity.customer

import java.io.Serializable

data class OfferProduct(
    val id: Int,
    val prodId: String,
    val prodName: String,
    val offerType: String,
    val prodDescription: String,
    val startDate: String,
    val validUntil: String
) : Serializable
