/*
 * Carries person fields for an update; only updated_by is non-nullable and must always be given.
 */
package com.jallatro.apiresponse.customer

data class UpdatePersonInfo(
    val name:String?,
    val email:String?,
    val nid:String?,
    val tin:String?,
    val updated_by:String,
)
