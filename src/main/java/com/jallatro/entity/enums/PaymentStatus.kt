/*
 * Lists three payment status values, with ALL declared beside the two verification states.
 */
package com.jallatro.entity.enums

enum class PaymentStatus {
    ALL,
    VERIFIED,
    UNVERIFIED,
}
