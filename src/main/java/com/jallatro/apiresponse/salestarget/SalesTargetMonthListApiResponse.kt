/*
 * Holds one target-month list reply; every field may be null, so callers must null-check.
 */
package com.jallatro.apiresponse.salestarget

data class SalesTargetMonthListApiResponse(
    val response_code : Int?,
    val messgae : String?,
    val trgt_mnth_setup : List<TargetMonthSetup>?
)
