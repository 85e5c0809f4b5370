/*
 * Holds one person's personal, family, identity-document and account details as immutable values,
 * with no behaviour beyond what a Kotlin data class generates.
 */
package com.jallatro.entity.hrm

/**
 * All 24 properties are non-null, so every one must be supplied; dates and age are plain strings
 * with no parsing or format checks, and equals, hashCode and copy use every property.
 */
data class PersonalInformationApiEntity(val age: String, val birthCertificateNo: String,
                                        val bloodGroup: String, val companyNo: Int,
                                        val dateOfBirth: String, val email: String,
                                        val fatherName: String, val fathersOccupation: String,
                                        val firstName: String, val gender: String,
                                        val lastName: String, val middleName: String,
                                        val mothersOccupation: String, val nationalId: String,
                                        val nationality: String, val nickName: String,
                                        val passportNo: String, val personId: Int,
                                        val passportExpiryDate: String,
                                        val passportIssueDate: String, val religion: String,
                                        val sect: String, val uidEmployeeNo: String,
                                        val username: String)
