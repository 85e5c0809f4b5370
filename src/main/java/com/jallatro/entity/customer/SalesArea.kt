/*
 * Serializable value pairing a sales area's id with its name and display code.
 */
package com.jallatro.entity.customer

import java.io.Serializable

data class SalesArea(
    val areaName: String,
    val displayCode: String,
    val salesAreaId: String
):Serializable
