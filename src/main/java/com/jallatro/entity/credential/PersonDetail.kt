/*
 * Immutable record of personal and workplace details, with every field, date of birth included,
 * held as a plain non-null string.
 */
package com.jallatro.entity.credential

import java.io.Serializable

/**
 * Java serialization works here because every field is a String.
 */
data class PersonDetail(
    val address: String,
    val bloodGroup: String,
    val bloodInfo: String,
    val designationName: String,
    val dob: String,
    val fatherName: String,
    val maritalStatus: String,
    val motherName: String,
    val nid: String,
    val phone: String,
    val photo: String,
    val sex: String,
    val departmentName: String,
    val sbuName: String
): Serializable
