/*
 * Pairs a speciality name with its id, and toString returns only the name.
 */
package com.jallatro.entity.doctor

data class DoctorSpecialityTypeApiEntity(
    val elementName: String,
    val id: String
){
    override fun toString(): String {
        return elementName
    }
}
