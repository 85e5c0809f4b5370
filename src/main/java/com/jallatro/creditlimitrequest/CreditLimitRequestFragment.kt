/*
 * Shows the list of pending credit limit requests and opens the details screen for a tapped row.
 * initializeView sets the toolbar title and back button, builds the adapter, attaches it to the
 * recycler view, and starts collecting the view model's uiState. Each collected state is handed to
 * a FragmentStateCollector. The list is fetched again when AppConstants.isInitialized is true, a
 * flag the details screen sets just before it pops back here.
 */
package com.jallatro.creditlimitrequest

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import listscreen.ListScreenBinding
import app.constants.AppConstants
import dagger.hilt.android.AndroidEntryPoint
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import kotlinx.coroutines.launch
import state.PageState
import state.showContent
import state.showLoading
import creditlimit.HiltBaseFragment
import creditlimit.CreditLimitAdapter as CreditLimitRequestAdapter
import creditlimit.PendingCreditLimitAction
import collector.FragmentStateCollector
import kotlin.reflect.KProperty
import recycler.setup

@AndroidEntryPoint
class CreditLimitRequestFragment : HiltBaseFragment<ListScreenBinding>() {

    /**
     * Scoped to this fragment, so the same instance and its uiState survive view recreation while
     * the fragment stays on the back stack.
     */
    val viewModel by viewModels<PendingCreditLimitViewModel>()
    lateinit var pageState: PageState

    var adapter by autoCleared<CreditLimitRequestAdapter>()

    /** The view model's lazy, as creditlimit.ViewModelInvoker reads it. */
    @JvmField
    val viewModelLazy: Lazy<PendingCreditLimitViewModel> = lazy { viewModel }

    companion object {
        /** The delegated properties (R8 kept them for Java callers: creditlimit.ViewModelInvoker). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CreditLimitRequestFragment::adapter)
    }

    override fun initializeView() {
        pageState = PageState(binding.errorUi, binding.pendingCreditLimitRv)

        binding.footer.boldValue.text = getString(R.string.credit_limit_request)
        binding.footer.toolbarBackIv.onClick {
            findNavController().popBackStack()
        }

        // The bundle key is the argument name the details screen reads back as navArgs.customerId,
        // so renaming either side breaks the hand-off.
        adapter = CreditLimitRequestAdapter { item ->
            findNavController().navigate(
                R.id.action_nav_credit_limit_request_to_nav_credit_limit_request_details,
                bundleOf("customer_id" to item.id)
            )
        }

        requireContext().setup(binding.pendingCreditLimitRv, adapter)

        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        // Tied to the view lifecycle: collection stops below STARTED and restarts on the next
        // start, and a StateFlow gives each new collector its current value first.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    FragmentStateCollector(this@CreditLimitRequestFragment, 19).emit(state)
                }
            }
        }

        // Request the pending list again while the flag is set
        if (AppConstants.isInitialized) {
            // onEvent is a function-typed property, so this invokes the lambda with the action
            // object and it fetches again.
            viewModel.onEvent(PendingCreditLimitAction)
        }
    }

    override fun inflateBinding(): ListScreenBinding = ListScreenBinding.inflate(layoutInflater)
}
