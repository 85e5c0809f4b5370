package app.customerlist

/** The customer list screen's binding under the name app.input.TextInputWatcher (kind 28) uses. */
typealias CustomerListBinding = com.jallatro.customer.databinding.FragmentCustomerListBinding
