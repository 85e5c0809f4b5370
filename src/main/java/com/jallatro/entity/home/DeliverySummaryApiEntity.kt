/*
 * Holds five non-null Int delivery counts and collection totals, split between today and this
 * month.
 */
package com.jallatro.entity.home

data class DeliverySummaryApiEntity(
    val collectionAmountThisMonth: Int,
    val totalDeliveredInvoicesThisMonth: Int,
    val totalCollectionAmountToday: Int,
    val totalDeliveredInvoicesToday: Int,
    val totalPendingInvoicesToday: Int
)
