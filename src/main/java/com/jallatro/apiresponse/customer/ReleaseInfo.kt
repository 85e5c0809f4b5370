/*
 * Pairs release-area and assign-area fields with a customer_id; every field is nullable and
 * immutable.
 */
package com.jallatro.apiresponse.customer

data class ReleaseInfo(
    val customer_id: String?,
    val release_area_id: String?,
    val release_area_name: String?,
    val release_area_code: String?,
    val assign_area_id: String?,
    val assign_area_name: String?
)
