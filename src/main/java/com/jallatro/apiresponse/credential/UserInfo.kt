/*
 * Combines nullable user account fields with nested EmployeeInfo, PersonDetail and RoleInfo
 * objects; any field, nested objects included, may be null.
 */
package com.jallatro.apiresponse.credential

data class UserInfo(

    val default_role: String?,

    val email: String?,

    val employee_id: String?,

    val employee_info: EmployeeInfo?,

    val get_person_detail: PersonDetail?,

    val id: String?,

    val name: String?,

    val person_id: String?,

    val photo: String?,

    val role_info: RoleInfo?,

    val user_type: String?,

    val username: String?
)
