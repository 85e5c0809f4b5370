/*
 * Holds three optional customer filter values; each defaults to null.
 */
package com.jallatro.entity.arguments

data class CustomerFilterArguments(
    var customerType: String? = null,
    var paymentMethod: String? = null,
    var customerVerification: String? = null,
)
