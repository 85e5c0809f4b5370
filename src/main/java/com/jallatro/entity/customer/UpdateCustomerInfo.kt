/*
 * Serializable bundle of editable customer fields, with coordinates, challan details and flags all
 * held as strings, plus the updater.
 */
package com.jallatro.entity.customer

import java.io.Serializable

data class UpdateCustomerInfo(
    val displayName: String,
    val address: String,
    val phone: String,
    val hqType: String,
    val businessType: String,
    val aitChallan: String,
    val aitDuration: String,
    val vatChallan: String,
    val mrRequired: String,
    val latitude: String,
    val longitude: String,
    val updatedBy: String
) : Serializable
