package com.jallatro.customeredit

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.customeredit.EditCustomerFragmentArgs
import app.customeredit.HiltBaseFragment
import app.flow.collectFlow
import app.ui.lifecycle.onClick
import app.ui.state.Holder
import com.google.gson.Gson
import com.jallatro.entity.customer.EditCustomerReq
import ui.binding.customeredit.EditCustomerBinding

class EditCustomerFragment : HiltBaseFragment<EditCustomerBinding>() {

    /**
     * Scoped to the parent fragment, so this view model and its flows are shared with the parent.
     */
    private val viewModel by viewModels<EditCustomerViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val args by navArgs<EditCustomerFragmentArgs>()
    private lateinit var gson: Gson


    private var errorUiState: Holder? = null
    /**
     * Lazy, so the navigation arguments are read only when first used in initViews.
     */
    private val customer by lazy {
        args.customerProfile
    }

    override fun initViews() {
        with(binding) {
            errorUiState = Holder(errorUi, scrollView)



            toolbar.run {
                boldValue.text = getString(R.string.edit_customer)
                toolbarBackIv.onClick { parentFragmentManager.popBackStack() }
            }


            customerInfo.run {
                customerName.setText(customer.customerName)
                displayName.setText(customer.displayName)
                phone.setText(customer.phone)
                email.setText(customer.email)
                address.setText(customer.address)
            }


            includedContent.run {
                tinNo.setText(customer.tinNo)
                nid.setText(customer.nid)
            }

            // Only "BASE", "EX" and "OS" check a button. Any other hqType leaves all three
            // unchecked.
            radioBase.isChecked = customer.hqType == "BASE"
            radioEx.isChecked = customer.hqType == "EX"
            radioOs.isChecked = customer.hqType == "OS"

            updateRequestBtn.onClick {
               viewModel.runSuspendCatching(block = {
                   viewModel.editCustomerApiUseCase.execute(
                       EditCustomerReq(
                           tinNo = includedContent.tinNo.text.toString().ifEmpty { null },
                           nid = includedContent.nid.text.toString().ifEmpty { null },
                           customerId = customer.customerId
                       )
                   )
               })

            }

            // Each event shows its message and then leaves this screen.
            collectFlow(viewModel.eventFlow) { message ->
                showInfo(message)
                parentFragmentManager.popBackStack()
            }

            collectFlow(viewModel.editCustomerApiUseCase.ioError) { error ->
                showWarning(error.toString())
            }
        }
    }

    override fun createBinding() = EditCustomerBinding.inflate(layoutInflater)

}
