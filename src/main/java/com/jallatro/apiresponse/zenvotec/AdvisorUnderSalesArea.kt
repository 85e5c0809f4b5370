/*
 * Holds one advisor's record with chamber contacts, image name and path, status and a nested
 * Advisor value; all fields may be null.
 */
package com.jallatro.apiresponse.zenvotec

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
