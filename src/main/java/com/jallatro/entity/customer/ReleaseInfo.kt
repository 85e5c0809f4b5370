/*
 * Holds a customer's release area (id, name, code) and the area it is assigned to, as a
 * Serializable value.
 */
package com.jallatro.entity.customer

import java.io.Serializable

data class ReleaseInfo(
    val customerId: String,
    val releaseAreaId: String,
    val releaseAreaName: String,
    val releaseAreaCode: String,
    val assignAreaId: String,
    val assignAreaName: String
) : Serializable
