/*
 * Grade type whose toString returns only elementName, leaving out the id.
 */
package com.jallatro.entity.doctor

data class DoctorGradeTypeApiEntity(
    val elementName: String,
    val id: String
) {
    override fun toString(): String {
        return "$elementName"
    }
}
