/*
 * Pairs an employee name with a sales area id.
 */
package com.jallatro.entity.helper

data class EmployeeListApiEntity(
    val employeeName: String,
    val salesAreaId: String
){
    /**
     * String conversion yields only employeeName.
     */
    override fun toString(): String {
        return employeeName
    }
}
