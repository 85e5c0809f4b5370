/*
 * Holds one customer record with its area, credit and contact fields as a plain immutable value;
 * data class equality compares every listed property.
 */
package com.jallatro.entity.customer

data class CustomersBySrApiEntity(
    val address: String,
    val areaDisplayCode: String,
    val areaLevel: String,
    val areaName: String,
    val creditFlag: String,
    val creditLimit: Double,
    val customerCode: String,
    val customerId: String,
    val customerName: String,
    val customerType: String,
    val displayCode: String,
    val email: String,
    val phone: String,
    val photo: String,
    val salesAreaId: String,
    val sbuId: String,
    val searchKeyword: String,
    val vatChallanFlag: String
)
