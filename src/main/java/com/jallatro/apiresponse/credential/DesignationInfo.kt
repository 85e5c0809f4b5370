/*
 * Holds a nullable id, designation id and visible name, all kept as strings.
 */
package com.jallatro.apiresponse.credential

data class DesignationInfo(
    val designation_id: String?,
    val id: String?,
    val visible_name: String?
)
