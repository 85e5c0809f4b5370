package com.jallatro.telnerio

/**
 * Asks the pending customer screen's view model to verify every pending customer.
 */
object DataVerify
