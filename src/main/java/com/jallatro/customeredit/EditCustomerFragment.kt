/*
 * Fills an edit form with a customer's current details and connects the form to
 * EditCustomerViewModel. The customer comes from EditCustomerAction kind 1 on first read, which
 * initViews triggers while filling the text fields and HQ-type radio buttons; the update button
 * runs kind 2. The public delegate properties expose the view model, nav args, error holder and
 * customer to the app.customeredit helpers. Two coroutines tied to the view lifecycle feed those
 * helpers the view model's events and the use case's I/O errors.
 */
package com.jallatro.customeredit

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.customeredit.EditCustomerFragmentArgs
import app.customeredit.HiltBaseFragment
import androidx.lifecycle.lifecycleScope
import app.ui.lifecycle.onClick
import app.ui.state.Holder
import com.google.gson.Gson
import com.jallatro.entity.customer.CustomerProfile
import ui.binding.customeredit.EditCustomerBinding
import androidx.navigation.NavArgs
import app.customeredit.EditCustomerAction
import app.customeredit.editCustomerResultSuspend
import app.customeredit.editCustomerStateCollect
import kotlinx.coroutines.launch

class EditCustomerFragment : HiltBaseFragment<EditCustomerBinding>() {

    /**
     * The view model is stored in the parent fragment's ViewModelStore, so this fragment shares
     * the parent's instance, and it survives this fragment's own recreation while the parent
     * lives.
     */
    private val viewModel by viewModels<EditCustomerViewModel>(
        ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory }
    )

    private val args by navArgs<EditCustomerFragmentArgs>()
    lateinit var gson: Gson


    private var errorUiState: Holder? = null
    private val customer by lazy {
        EditCustomerAction(this, 1)() as CustomerProfile
    }

    // The names app.customeredit's helpers read.
    val viewModelDelegate: Lazy<EditCustomerViewModel> get() = lazyOf(viewModel)
    val fragmentViewModelDelegate: Lazy<NavArgs> get() = lazyOf(args)
    /**
     * Throws NullPointerException if read before initViews sets errorUiState.
     */
    val errorHandler: Holder get() = errorUiState!!
    /**
     * Java callers see this as loadedCustomer().
     */
    @JvmName("loadedCustomer")
    fun getCustomer(): CustomerProfile = customer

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

            // These are exact, case-sensitive matches, so a null or any other hqType leaves all
            // three buttons unchecked.
            radioBase.isChecked = customer.hqType == "BASE"
            radioEx.isChecked = customer.hqType == "EX"
            radioOs.isChecked = customer.hqType == "OS"

            updateRequestBtn.onClick {
                EditCustomerAction(this@EditCustomerFragment, 2)()
            }

            // Events go to EditCustomerResultCollector kind 0, the form check's results to kind 1.
            viewLifecycleOwner.lifecycleScope.launch {
                editCustomerStateCollect(viewLifecycleOwner, viewModel.eventFlow, this@EditCustomerFragment)
            }
            viewLifecycleOwner.lifecycleScope.launch {
                editCustomerResultSuspend(viewLifecycleOwner, viewModel.editCustomerApiUseCase.ioError, this@EditCustomerFragment)
            }
        }
    }

    override fun createBinding() = EditCustomerBinding.inflate(layoutInflater)

}
