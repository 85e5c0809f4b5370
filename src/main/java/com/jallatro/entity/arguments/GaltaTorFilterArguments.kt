/*
 * Holds seven nullable filter values, all null by default: collection mode and payment status use
 * PaymentMethods and PaymentStatus, while dates, amounts and search key are strings.
 */
package com.jallatro.entity.arguments

import com.jallatro.entity.enums.PaymentMethods
import com.jallatro.entity.enums.PaymentStatus
import java.io.Serializable

data class GaltaTorFilterArguments(
    var collectionMode: PaymentMethods? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var minAmt: String? = null,
    var maxAmt: String? = null,
    var paymentStatus: PaymentStatus? = null,
    var searchKey: String? = null
) : Serializable
