/*
 * Shows the top customers of one sales area in a list. setupViews builds the error holder and
 * adapter, starts collecting the view model's UI state, and only then asks the view model to fetch
 * the summary. A CustomerSummary state fills the adapter, an ApiError state shows its message with
 * a retry action, and any other state is ignored.
 */
package app.achievement.summary

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bindings.GroupedListBinding
import app.diff3.EntityDiffCallback
import app.ui.lifecycle.autoCleared
import app.ui.state.Holder
import recycler.setup
import com.jallatro.pelvomex.customer.CustomerPelvoMexViewModel
import com.jallatro.domain.apiusecase.helper.FetchCustomerSummaryApiUseCase
import com.jallatro.entity.helper.AcvTopCustomerData
import kotlinx.coroutines.launch

class CustomerPelvoMexFragment(salesAreaId: String = "") :
    HiltBaseFragment<GroupedListBinding>() {

    /**
     * The constructor value goes into the arguments bundle, and salesAreaId reads it back from
     * there.
     */
    init { arguments = bundleOf("salesAreaId" to salesAreaId) }
    /**
     * Read again on each access; if the key is absent, an empty string is returned.
     */
    val salesAreaId: String get() = requireArguments().getString("salesAreaId", "")

    @JvmField val viewModelDelegate = viewModels<CustomerPelvoMexViewModel>()
    private val viewModel: CustomerPelvoMexViewModel by viewModelDelegate
    lateinit var errorState: Holder
    var adapter: TopCustomerAdapter by autoCleared()

    override fun setupViews() {
        // The error holder must exist before collection starts, because the ApiError branch uses
        // it.
        errorState = Holder(binding.errorUi, binding.footer)
        adapter = TopCustomerAdapter(EntityDiffCallback<Any>())
        requireActivity().setup(binding.itemRv, adapter)

        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        // Collection runs only while the view is at least STARTED, and restarts each time the view
        // starts again.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    when (state) {
                        is CustomerSummary -> adapter.submitList(state.customerSummaryList)

                        is ApiError -> Holder.showError(errorState, state.message, SummaryRetryAction(this@CustomerPelvoMexFragment))

                        else -> Unit
                    }
                }
            }
        }
        // Each call to setupViews sends a new fetch for the current salesAreaId.
        viewModel.action.invoke(FetchCustomerSummary(FetchCustomerSummaryApiUseCase.Params(salesAreaId)))
    }

    override fun createBinding(): GroupedListBinding =
        GroupedListBinding.inflate(layoutInflater, null, false)
}
