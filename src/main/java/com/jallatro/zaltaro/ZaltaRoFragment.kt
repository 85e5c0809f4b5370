package com.jallatro.zaltaro

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.jallatro.entity.drabevex.MtpDay
import app.ui.state.Holder
import J8.CheckZaltaRoBeforeSubmit
import J8.ZaltaRoAdapter
import J8.ZaltaRoCreateEvent
import J8.ZaltaRoDeleteDayEvent
import J8.ZaltaRoFragmentBase
import J8.ZaltaRoLoadEvent
import J8.ZaltaRoLoaded
import J8.ZaltaRoMonthChangeEvent
import J8.ZaltaRoResetEvent
import K8.SearchPanelBinding
import O4.AppConstants
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import kotlinx.coroutines.launch
import ra.setupRecyclerView

class ZaltaRoFragment : ZaltaRoFragmentBase<SearchPanelBinding>() {

    var uiHelper: Holder? = null
    var gson: Gson? = null
    var adapter: ZaltaRoAdapter by autoCleared()
        private set
    val viewModel: ZaltaRoViewModel by viewModels()

    override fun createBinding(): SearchPanelBinding = SearchPanelBinding.inflate(layoutInflater)

    override fun initView() = binding.run {
        uiHelper = Holder(errorUi, footerLayout)

        monthAtv.setOnItemClickListener { _, _, position, _ ->
            viewModel.navigationHandler.invoke(ZaltaRoMonthChangeEvent(monthAtv.adapter.getItem(position).toString()))
        }

        actionRow.boldValue.text = getString(R.string.monthly_tour_plan)

        actionRow.toolbarBackIv.onClick { requireActivity().onBackPressedDispatcher.onBackPressed() }

        actionRow.createZaltaRoTv.onClick { viewModel.navigationHandler.invoke(ZaltaRoLoadEvent) }

        actionRow.trackZaltaRoTv.onClick { viewModel.navigationHandler.invoke(ZaltaRoCreateEvent) }

        submitBtn.onClick { viewModel.navigationHandler.invoke(CheckZaltaRoBeforeSubmit) }

        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        // Collects only while the view is at least STARTED, so loading changes stop while stopped
        // and the latest state is shown again on restart.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state -> uiHelper?.showLoading(state.isLoading) }
            }
        }

        val events = viewModel.eventFlow
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ZaltaRoLoaded is rendered here; ZaltaRoResult events are received and
                // ignored. Events emitted while the view is stopped are not replayed.
                events.collect { state ->
                    if (state is ZaltaRoLoaded) {
                        // Reads adapter, which is assigned further down in initView; that
                        // assignment must happen before any event is delivered here.
                        adapter.submitList(state.days)
                        updateDayCounts(state.days)
                    }
                }
            }
        }

        adapter = ZaltaRoAdapter { day -> viewModel.navigationHandler.invoke(ZaltaRoDeleteDayEvent(day)) }

        setupRecyclerView(requireContext(), itemRv, adapter)

        // The load event is only sent while the shared flag is set
        if (AppConstants.isLoadEnabled) {
            viewModel.navigationHandler.invoke(ZaltaRoLoadEvent)
        }
        // Sent on every initView call, whatever the flag, so the day list for selectedMonth is
        // always requested; its ZaltaRoLoaded result fills the list.
        viewModel.navigationHandler.invoke(ZaltaRoResetEvent)
    }

    /**
     * Counts exact, case-sensitive matches: leave, meeting and holiday count "Y", but visits count
     * "D". For example, leaveFlag values Y, N, Y give "2", and an empty list shows "0" for all
     * four.
     */
    private fun updateDayCounts(list: List<MtpDay>) = binding.run {
        filterHolder.method.text =
            getString(R.string.leave, list.filter { it.leaveFlag == "Y" }.size.toString())
        filterHolder.body.text =
            getString(R.string.meeting, list.filter { it.meetingFlag == "Y" }.size.toString())
        filterHolder.headers.text =
            getString(R.string.holidays, list.filter { it.holidayFlag == "Y" }.size.toString())
        filterHolder.url.text =
            getString(R.string.visit, list.filter { it.visitFlag == "D" }.size.toString())
    }

}
