/*
 * Holds a nullable list of BranchInfo records with count, message and response code.
 */
package com.jallatro.apiresponse.helper

data class BranchListApiResponse(
    val branch_info: List<BranchInfo>?,
    val count: Int?,
    val message: String?,
    val response_code: Int?
)
