package com.jallatro.paymentCollectibleCustomers

/** The customer list adapter under the name PaymentCollectibleCustomersFragment gives it. */
typealias PaymentCollectibleCustomerListAdapter = app.fragment.payment.CustomerPaymentAdapter
