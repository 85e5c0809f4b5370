/*
 * Groups three customer counts with lists of top customers and top outstanding entries.
 */
package com.jallatro.entity.helper

data class CustomerSummaryApiEntity(
    val coveredCustomer: Int,
    val newCustomers: Int,
    val totalCustomers: Int,
    val topCustomers: List<AcvTopCustomerData>,
    val topOutstanding: List<AcvTopOutstandingData>
)
