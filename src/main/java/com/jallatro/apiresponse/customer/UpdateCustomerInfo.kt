/*
 * Holds customer fields for an update as nullable strings, so any field may be absent; even
 * latitude and longitude are strings, not numbers.
 */
package com.jallatro.apiresponse.customer

data class UpdateCustomerInfo(
    val display_name:String?,
    val address:String?,
    val phone:String?,
    val hq_type: String?,
    val business_type:String?,
    val ait_challan:String?,
    val ait_duration:String?,
    val vat_challan:String?,
    val mr_required:String?,
    val latitude:String?,
    val longitude:String?,
    val updated_by:String?,
    )
