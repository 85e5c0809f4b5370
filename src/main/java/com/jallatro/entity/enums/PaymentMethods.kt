/*
 * Lists four payment methods; declaration order fixes each constant's ordinal.
 */
package com.jallatro.entity.enums

enum class PaymentMethods {
    CASH,
    EFTN,
    CHEQUE,
    CHALLAN
}
