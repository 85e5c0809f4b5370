/*
 * Drives a selectable list screen whose selection lives in the view model's selectedItems, so it
 * persists across view recreation. initViews wires the toolbar, the date icon, the select-all and
 * dismiss controls, the release button and the row adapter, then starts collecting the view
 * model's uiState and events. Every handler that changes the selection first edits selectedItems,
 * then calls updateSelection, then notifies the adapter so the rows redraw from the new list.
 * updateSelection reads adapter.itemCount, so it relies on the adapter assigned in initViews.
 */
package com.jallatro.nornevel

import app.callreport.CallReportStatusCallback
import app.callreport.CollectErrorLambda
import app.callreport.CollectLoadingLambda
import app.callreport.InjectableFragment
import app.doctorprofile.ActionDispatcher
import app.listeners.FragmentItemClickListener
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.ui.state.Holder
import nornevel.view.CreateChamberBinding
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import recycler.RecyclerSetup

@AndroidEntryPoint
class NorneVelFragment :
    InjectableFragment<CreateChamberBinding>() {

    /**
     * Scoped to this fragment, so the selection lists survive a view rebuild but not removal of
     * the fragment.
     */
    val viewModel by viewModels<NorneVelViewModel>()
    var adapter by autoCleared<NorneVelAdapter>()
    /**
     * Assigned as the first step of initViews, so it must not be read earlier.
     */
    lateinit var holder: Holder
    @Inject
    lateinit var gson: Gson


    override fun createBinding(): CreateChamberBinding =
        CreateChamberBinding.inflate(layoutInflater)

    override fun initViews() {
        holder = Holder(binding.errorUi ,binding.container)
        binding.innerBinding.boldValue.setText(getString(R.string.label_daily_call_report_status))
        binding.innerBinding.toolbarBackIv.onClick { parentFragmentManager.popBackStack() }

        binding.dateSelectionIv.onClick(ActionDispatcher(25, this, binding))


        // The check is taken before the clear, so a tap while every row is selected leaves the
        // selection empty.
        binding.allCheckCb.onClick {
            // Rows are counted through the adapter, not pendingItems, so the two must hold the
            // same rows for this test to be right.
            val allSelected = adapter.itemCount == viewModel.selectedItems.size
            // Clearing before addAll keeps earlier picks from doubling: with 2 of 5 rows selected,
            // the list becomes exactly the 5 pending items, not 7.
            viewModel.selectedItems.clear();
            if (!allSelected) {
                viewModel.selectedItems.addAll(viewModel.pendingItems);

            }
            updateSelection()
            // Rebinds every row so each check box matches the rewritten list.
            adapter.notifyDataSetChanged();

        }

        // An empty list makes updateSelection hide the selection bar.
        binding.dismissSelectionTv.onClick {
            viewModel.selectedItems.clear()
            updateSelection()
            adapter.notifyDataSetChanged();
        }


        binding.releaseBtn.onClick(CallReportStatusCallback(this, 2))

        // A row's check box adds it to or removes it from the selection (app.invoice.EventDispatcher
        // 13, by the row's isSelected flag), then refreshes the selection bar.
        val adapter1 = NorneVelAdapter(app.invoice.EventDispatcher(this, 13))
        adapter = adapter1
        RecyclerSetup.setup(
            requireContext(),
            binding.itemRv,
            adapter
        )

        // Both collectors run on the view's lifecycle scope
        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch(block = CollectErrorLambda(stateOwner, uiState, this))
        val events = viewModel.events.asSharedFlow()
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch(block = CollectLoadingLambda(eventsOwner, events, this))


        val territoryAtv = binding.territoryAtv
        territoryAtv.setOnItemClickListener(FragmentItemClickListener(5, territoryAtv, this))
        // Locale.US keeps the digits ASCII whatever the device locale.
        binding.dateSelectionIv.tag = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Calendar.getInstance().time)

    }

    fun updateSelection() {
        binding.selectionCl.visibility = if(viewModel.selectedItems.isEmpty()) View.GONE else View.VISIBLE
        // With no rows and nothing selected, 0 equals 0 and the box is checked while the bar is
        // hidden.
        binding.allCheckCb.isChecked = viewModel.selectedItems.size == adapter.itemCount
        // The count is passed as the format argument of the label.
        binding.subtitleText.text = getString(R.string.label_selected,viewModel.selectedItems.size)
    }

    companion object {
        /** The delegated properties (app.doctorprofile.FragmentWarmup kind 19 reads them from Java). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(NorneVelFragment::adapter)
    }
}
