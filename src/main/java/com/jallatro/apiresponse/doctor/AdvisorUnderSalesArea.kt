/*
 * Links an advisor to chamber name, address, phones, image and status, with every field nullable.
 */
package com.jallatro.apiresponse.doctor

data class AdvisorUnderSalesArea(
    val advisor: Advisor?,
    val advisor_id: String?,
    val assistant_phone: String?,
    val chamber_address: String?,
    val chamber_name: String?,
    val chamber_phone: String?,
    val id: String?,
    val img_name: String?,
    val img_path: String?,
    val status: String?
)
