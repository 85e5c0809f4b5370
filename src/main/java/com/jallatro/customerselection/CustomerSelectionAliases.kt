package com.jallatro.customerselection

/** The customer list's adapter (app.customerselection.ui). */
typealias RegularOrderCustomerSelectionAdapter = app.customerselection.ui.CustomerSelectionAdapter
