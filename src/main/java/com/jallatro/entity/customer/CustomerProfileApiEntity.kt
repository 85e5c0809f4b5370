/*
 * Pairs a customer profile with its list of credit-limit records.
 */
package com.jallatro.entity.customer

data class CustomerProfileApiEntity(
    val customerCreditLimit: List<CustomerCreditLimit>,
    val customerProfile: CustomerProfile
)
