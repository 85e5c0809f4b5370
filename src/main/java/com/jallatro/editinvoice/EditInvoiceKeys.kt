/*
 * Both sides of the result must use these exact keys.
 */
package com.jallatro.editinvoice

/** The fragment-result key and bundle key under which EditInvoiceFragment publishes the edited products (JSON). */
const val ORDER_FRAGMENT_KEY = "edit_invoice_result"
const val ORDER_KEY = "edited_invoice_products"
