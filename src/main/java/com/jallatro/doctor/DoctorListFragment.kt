/*
 * Shows a searchable doctor list with a create button. initViews builds the Holder, search
 * watcher, toolbar and list, then hands every uiState value to a StateCollector bound to this
 * fragment. The load is requested only once AppConstants is initialized. Row clicks go out through
 * an EventDispatcher built with this fragment.
 */
package com.jallatro.doctor

import androidx.fragment.app.viewModels
import app.constants.AppConstants
import app.customerupdate.EventDispatcher
import ui.binding.list.FloatingListBinding
import app.ui.doctor.BaseDoctorFragment
import app.ui.doctor.DoctorAdapter
import app.ui.doctor.DoctorListAction
import doctorui.DoctorLoadEvent
import app.ui.lifecycle.autoCleared
import extensions.collectIn
import app.ui.lifecycle.onClick
import recycler.RecyclerSetup
import app.orderhistory.StateCollector
import app.ui.state.Holder
import app.ui.text.FieldTextWatcher

class DoctorListFragment : BaseDoctorFragment<FloatingListBinding>() {

    val viewModel: DoctorViewModel by viewModels()
    var adapter by autoCleared<DoctorAdapter>()
    lateinit var errorState:Holder

    override fun initViews() {
        // Built before collection starts, because the states passed to StateCollector use it.
        errorState = Holder(binding!!.errorUi, binding!!.emptyState)
        binding!!.searchEt.addTextChangedListener(FieldTextWatcher(11, this@DoctorListFragment, binding!!.searchEt))
        binding!!.toolbarBinding.boldValue.text = getString(R.string.doctor_title)
        binding!!.toolbarBinding.toolbarBackIv.onClick(DoctorListAction(this, 0))

        setupRecyclerView()

        binding!!.toolbarBinding.toolbarBackIv.onClick(DoctorListAction(this, 1))
        binding!!.cancelTv.onClick(DoctorListAction(this, 2))
        binding!!.createDoctorFab.onClick(DoctorListAction(this, 3))


        // uiState carries loading, the list, a search result, empty or an error; StateCollector
        // kind 10 shows each.
        viewModel.uiState.collectIn(viewLifecycleOwner){
            // A new StateCollector is made for each emitted state; it holds no state across
            // emissions here.
            StateCollector(this@DoctorListFragment, 10).emit(it)
        }

        // Asks the view model to load, in addition to the fetch its init already starts.
        if (AppConstants.isInitialized) viewModel.eventHandler(DoctorLoadEvent)

    }

    override fun inflateBinding() = FloatingListBinding.inflate(layoutInflater)

    private fun setupRecyclerView() {
        adapter = DoctorAdapter(EventDispatcher(this, 8))
        RecyclerSetup.setup(
            requireContext(),
            binding!!.doctorRv,
            adapter
        )
    }
}
