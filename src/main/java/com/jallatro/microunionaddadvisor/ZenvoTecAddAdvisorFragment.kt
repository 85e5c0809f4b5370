/*
 * Shows a searchable list of advisors that can be selected, with a bar that counts the current
 * selection. setupViews wires the search watcher, the error holder, the list adapter and the click
 * handlers. It then starts two coroutines in the view's lifecycle scope: one is given the view
 * model's loading state, and one collects its event flow. Rows arrive through submitAdvisors, and
 * updateSelectionVisibility rebuilds the selection bar from the view model's advisors list each
 * time it runs.
 */
package com.jallatro.microunionaddadvisor

import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.AutoClearedValue
import app.updatedoctor.ui.ActionDispatcher
import advisorbinding.AddAdvisorBinding
import app.zenvotec.addadvisor.AddAdvisorFragmentLambda
import app.zenvotec.addadvisor.collectAddAdvisorState
import app.zenvotec.addadvisor.HiltAdvisorBaseFragment as AdvisorBaseFragment
import app.zenvotec.addadvisor.CollectUiEventsLambda
import app.zenvotec.addadvisor.ZenvoTecAddAdvisorFragmentArgs
import app.zenvotec.addadvisor.AdvisorListAdapter as ZenvoTecAddAdvisorListAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.sydanor.FragmentActionLambda as BindingClickAction
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.state.Holder
import app.zenvotec.selection.ClickDispatcher as FragmentBindingAction
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.ui.lifecycle.ViewUtils
import recycler.RecyclerSetup
import app.input.TextInputWatcher as FragmentTextWatcher

@AndroidEntryPoint
class ZenvoTecAddAdvisorFragment : AdvisorBaseFragment<AddAdvisorBinding>() {

    /**
     * Assigned in setupViews. Reading it, or errorHandler, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorStateView: Holder
    val errorHandler get() = errorStateView

    val viewModel: ZenvoTecAddAdvisorViewModel by viewModels()

    /**
     * Holds the adapter for the property below. The getter casts whatever the delegate returns, so
     * only a ZenvoTecAddAdvisorListAdapter may be stored through it.
     */
    val adapterDelegate: AutoClearedValue<Any> = autoCleared()

    var adapter: ZenvoTecAddAdvisorListAdapter
        get() = adapterDelegate.getValue(this, ADAPTER_PROPERTY) as ZenvoTecAddAdvisorListAdapter
        set(value) {
            adapterDelegate.setValue(this, ADAPTER_PROPERTY, value)
        }

    val args: ZenvoTecAddAdvisorFragmentArgs by navArgs()


    /**
     * Order matters here. The adapter is assigned before RecyclerSetup reads it. Both collectors
     * run in viewLifecycleOwner.lifecycleScope, so they are cancelled when the view is destroyed,
     * not when the fragment is.
     */
    override fun setupViews() {
        val searchEt = binding.searchEt
        // The watcher receives both this fragment and the field it observes.
        searchEt.addTextChangedListener(FragmentTextWatcher(23, this, searchEt))

        errorStateView = Holder(binding.errorUi, binding.errorRoot)

        adapter = ZenvoTecAddAdvisorListAdapter(ActionDispatcher(this, 11))

        // Reads the adapter property, so it must come after the assignment above.
        RecyclerSetup.setup(requireContext(), binding.itemRv, adapter)

        val labelsHeader = binding.labelsHeader
        labelsHeader.labelSix.text = getString(R.string.select_advisor)
        ViewUtils.onClick(labelsHeader.toolbarBackIv, AddAdvisorFragmentLambda(this, 0))

        val loadingState = viewModel.loadingState
        val stateOwner = viewLifecycleOwner
        // Passes the loading StateFlow, the view owner and this fragment to the launched block.
        // Its lifetime is bound to the view, not to the fragment.
        stateOwner.lifecycleScope.launch(block = CollectUiEventsLambda(stateOwner, loadingState, this@ZenvoTecAddAdvisorFragment))

        val advisorBinding = binding
        ViewUtils.onClick(advisorBinding.cancelIv, BindingClickAction(advisorBinding, 5))

        ViewUtils.onClick(binding.addBtn, FragmentBindingAction(6, this, advisorBinding))

        ViewUtils.onClick(advisorBinding.dismissSelectionTv, AddAdvisorFragmentLambda(this, 1))

        // This is a read-only view of the view model's MutableSharedFlow. Because that flow has no
        // replay, events emitted before this collector subscribes are not delivered to it.
        val events = viewModel.eventFlow.asSharedFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch { collectAddAdvisorState(eventOwner, events) }
    }

    fun submitAdvisors(advisorList: ArrayList<AdvisorListApiEntity>) {
        // notifyItemRangeChanged then rebinds rows from 0 up to the itemCount read right after
        // submitList. For an empty list the range is zero, and no row is notified.
        adapter.submitList(advisorList as List<Any>)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    /**
     * Inflates without a parent, using the fragment's own layoutInflater.
     */
    override fun createBinding() = AddAdvisorBinding.inflate(layoutInflater)

    // The selection bar is shown only while at least one advisor is selected
    /** An advisor's mark changed (ActionDispatcher kind 11). */
    fun onAdvisorSelectionChanged() = updateSelectionVisibility()

    /**
     * Scans viewModel.advisors twice, once for visibility and once for the count. With five
     * advisors and two selected, selectionCl is shown and selectionTv gets x_selected formatted
     * with 2. With none selected the bar is hidden, but the text is still set with 0.
     */
    fun updateSelectionVisibility() {
        binding.selectionCl.isVisible = viewModel.advisors.any { it.isSelected }
        binding.selectionTv.text = getString(
            R.string.x_selected, viewModel.advisors.filter { it.isSelected }.size
        )
    }

    companion object {
        // Property reference handed to the adapter delegate
        @JvmField val ADAPTER_PROPERTY: KProperty<*> = ZenvoTecAddAdvisorFragment::adapter
    }
}
