/*
 * Shows the employee's leave balances in a recycler list and reacts to events from the view model.
 * initViews builds the error holder, fills the adapter with balances the view model already holds,
 * and collects the view model's event channel. It then asks for a fresh fetch for the stored
 * userId. RefreshLeaveLambda later sends the same fetch action through the public viewModel and
 * sharedPrefHelper.
 */
package app.hilt.base

import app.leavesummary.state.LeaveEventCollector
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.constants.AppConstants
import app.binding5.ListLayoutBinding
import app.ui.lifecycle.autoCleared as createDelegate
import app.diff2.EntityDiffCallback
import app.leavesummary.state.FetchLeaveBalanceAction
import recycler.RecyclerSetup
import app.ui.state.Holder
import app.wrapper.TypedWrapper
import com.jallatro.domain.apiusecase.hrm.EmployeeLeaveBalanceApiUseCase
import com.jallatro.leavesummary.LeaveSummaryViewModel
import com.jallatro.leavesummary.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Lists the employee's leave balances and handles the leave summary UI events.
 */
@AndroidEntryPoint
class LeaveSummaryFragment : HiltFragmentBase<ListLayoutBinding>(){

    val viewModel by viewModels<LeaveSummaryViewModel>()

    /**
     * Assigned in setupRecyclerView, so it is only read after initViews has run.
     */
    var adapter: PendingLeaveAdapter by createDelegate()

    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    var errorHelper: Holder? = null

    override fun initViews() {
        val ui = binding.errorUi
        val contentLayout = binding.contentLayout
        errorHelper = Holder(ui, contentLayout)
        setupRecyclerView()

        // receiveAsFlow delivers each event to one collector only, so an event is handled once.
        val events = viewModel.eventFlow.receiveAsFlow()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect(LeaveEventCollector(this@LeaveSummaryFragment))
            }
        }

        // Without initialization no request is sent, so the list shows only the preloaded
        // balances.
        if(AppConstants.isInitialized){
            viewModel.eventHandler.invoke(
                FetchLeaveBalanceAction(
                    EmployeeLeaveBalanceApiUseCase.Params(
                        sharedPrefHelper.get("userId")
                    )
                )
            )
        }
    }

    override fun createBinding(): ListLayoutBinding {
        // Inflated with no parent, so the root is not attached.
        return ListLayoutBinding.bind(layoutInflater.inflate(R.layout.layout_list_row, null, false))
    }

    fun setupRecyclerView(){

        adapter = PendingLeaveAdapter(EntityDiffCallback(15))
        RecyclerSetup.setup(requireContext(), binding.leaveRv, adapter)

        // Shows the held balances at once, so a recreated view needs no new fetch.
        adapter.submitList(viewModel.leaveBalances)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

}
