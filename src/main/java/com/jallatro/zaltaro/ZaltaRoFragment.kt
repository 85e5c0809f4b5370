/*
 * Runs the monthly tour plan screen: initView wires the back arrow, the month picker and three
 * taps, then starts two coroutines on the view lifecycle scope, one given the view model's uiState
 * and one given its event channel as a flow. Day rows go to an adapter passed to the recycler
 * helper. initView ends by sending the load and reset events through the view model's dispatcher.
 * updateDayCounts turns a day list into four counts in the filter holder.
 */
package com.jallatro.zaltaro

import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.jallatro.entity.drabevex.MtpDay
import app.ui.state.Holder
import J8.ZaltaRoAdapter
import J8.ZaltaRoFragmentBase
import J8.ZaltaRoLoadEvent
import J8.ZaltaRoResetEvent
import K8.SearchPanelBinding
import O4.AppConstants
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.receiveAsFlow
import app.listeners.FragmentItemClickListener
import app.torvefen.TorveFenCallback
import zaltaro.ui.ObserveZaltaRoEventsLambda
import zaltaro.ui.ObserveZaltaRoStateLambda
import zaltaro.ui.ZaltaRoActionFunction
import kotlin.reflect.KProperty
import recycler.RecyclerSetup.setup as setupRecyclerView

class ZaltaRoFragment : ZaltaRoFragmentBase<SearchPanelBinding>() {

    var uiHelper: Holder? = null
    lateinit var gson: Gson
    /**
     * A new adapter is assigned on each initView; the private setter means only this class
     * replaces it.
     */
    var adapter: ZaltaRoAdapter by autoCleared()
        private set
    val viewModel: ZaltaRoViewModel by viewModels()

    override fun createBinding(): SearchPanelBinding = SearchPanelBinding.inflate(layoutInflater)

    override fun initView(): Unit = binding.run {
        // errorHandler unwraps this with !!, so reading errorHandler before initView throws.
        uiHelper = Holder(errorUi, footerLayout)

        monthAtv.onItemClickListener = FragmentItemClickListener(2, monthAtv, this@ZaltaRoFragment)

        actionRow.boldValue.text = getString(R.string.monthly_tour_plan)

        actionRow.toolbarBackIv.onClick { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // The three taps share one action class and differ only by the code passed: 1, 2 or 3.
        actionRow.createZaltaRoTv.onClick(ZaltaRoActionFunction(this@ZaltaRoFragment, 1))

        actionRow.trackZaltaRoTv.onClick(ZaltaRoActionFunction(this@ZaltaRoFragment, 2))

        submitBtn.onClick(ZaltaRoActionFunction(this@ZaltaRoFragment, 3))

        val uiState = viewModel.uiState
        val stateOwner = viewLifecycleOwner
        // Both coroutines use the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        stateOwner.lifecycleScope.launch {
            ObserveZaltaRoEventsLambda(stateOwner, uiState, this@ZaltaRoFragment)(this)
        }

        val events = viewModel.eventFlow
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            // receiveAsFlow hands each event to just one collector, so an event is consumed once.
            ObserveZaltaRoStateLambda(eventOwner, events.receiveAsFlow(), this@ZaltaRoFragment)(this)
        }

        adapter = ZaltaRoAdapter(TorveFenCallback(this@ZaltaRoFragment, 3))

        setupRecyclerView(requireContext(), itemRv, adapter)

        // The load event is only sent while the shared flag is set and a month is chosen (on a
        // first start the reset event below picks the month and fetches it)
        if (AppConstants.isLoadEnabled && viewModel.selectedMonth != null) {
            viewModel.navigationHandler.invoke(ZaltaRoLoadEvent)
        }
        // Sent on every initView call, whatever the flag, so the day list for selectedMonth is
        // always requested; its ZaltaRoLoaded result fills the list.
        viewModel.navigationHandler.invoke(ZaltaRoResetEvent)
    }

    /**
     * Each count is the size of a filter over the list. Two days with leaveFlag "Y" show "2", and
     * an empty list shows "0" everywhere. Visits count visitFlag "D", not "Y".
     */
    fun updateDayCounts(list: List<MtpDay>) = binding.run {
        (filterHolder.method as TextView).text =
            getString(R.string.leave_count, list.filter { it.leaveFlag == "Y" }.size.toString())
        (filterHolder.body as TextView).text =
            getString(R.string.meeting_count, list.filter { it.meetingFlag == "Y" }.size.toString())
        (filterHolder.headers as TextView).text =
            getString(R.string.holidays, list.filter { it.holidayFlag == "Y" }.size.toString())
        (filterHolder.url as TextView).text =
            getString(R.string.visit, list.filter { it.visitFlag == "D" }.size.toString())
    }

    // The names the screen's helpers use for its members.
    val errorHandler: Holder get() = uiHelper!!
    val tourDayAdapter get() = adapter
    fun requireBinding() = binding

    companion object {
        /** The delegated-property table R8 kept (read, unused, by the merged callbacks). */
        @JvmField
        val properties: Array<KProperty<*>> = emptyArray()

        /**
         * Points to the same empty array as properties.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = properties
    }
}
