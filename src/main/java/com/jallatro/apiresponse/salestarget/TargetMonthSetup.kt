/*
 * Describes one target-month setup; every field, including the three status flags, is a nullable
 * String.
 */
package com.jallatro.apiresponse.salestarget

data class TargetMonthSetup(
    val id : String?,
    val parent : String?,
    val mnth : String?,
    val year : String?,
    val is_published : String?,
    val is_submitted : String?,
    val is_closed : String?
)
