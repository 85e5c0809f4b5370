package ui.binding.customeredit

/** The edit-customer screen's binding under the name EditCustomerFragment imports. */
typealias EditCustomerBinding = app.customeredit.databinding.FragmentEditCustomerBinding
