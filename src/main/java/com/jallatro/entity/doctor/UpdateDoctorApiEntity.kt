/*
 * Carries only a message string, with no status or data field.
 */
package com.jallatro.entity.doctor

data class UpdateDoctorApiEntity(
    val message: String
)
