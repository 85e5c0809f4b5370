/*
 * Shows the survey list screen: initView builds the state holder and list adapter, routes toolbar,
 * filter and add clicks into viewModel.listEffect, then starts two collectors tied to the view
 * lifecycle. renderViewState turns each MrtSurveyLoaderState from stateFlow into loader, error or
 * list updates on the Holder, adapter and footer. collectEventFlow reacts to one-off
 * MrtSurveyEvent values such as hiding the loader, showing alerts, opening the filter and
 * navigating. The Holder and adapter are assigned before either collector is launched, and the
 * Refresh request is sent last.
 */
package com.jallatro.mrtsurvey

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import recycler.setup
import app.ui.state.Holder
import app.diff3.MrtSurveyHiltBase
import app.binding.first.DashboardBinding
import app.ui.lifecycle.onClick
import app.updatedoctor.ui.openSurvey
import app.ui.lifecycle.autoCleared as viewBinding

@AndroidEntryPoint
class MrtSurveyFragment : MrtSurveyHiltBase<DashboardBinding>() {
    val viewModel: MrtSurveyViewModel by viewModels()
    private var stateView: Holder? = null
    private var adapter: MrtSurveyAdapter by viewBinding()
    /**
     * Throws a NullPointerException if read before initView has assigned stateView.
     */
    val errorHandler: Holder get() = stateView!!
    val surveyAdapter: MrtSurveyAdapter get() = adapter

    override fun createBinding(): DashboardBinding {
        return DashboardBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Built before the collectors start, because state and event handling reach it through
        // safe calls and would otherwise skip loader and error updates.
        stateView = Holder(
            binding.errorUi,
            binding.contentLayout
        )

        // A row tap opens that survey's details through their deep link.
        adapter = MrtSurveyAdapter { openSurvey(it) }
        requireContext().setup(binding.itemRv, adapter)

        binding.footer.apply {
            labelOne.text = getString(R.string.territory_details)
            toolbarBackIv.onClick { viewModel.listEffect(MrtSurveyFragmentAction.MenuBack) }
            toolbarFilterIv.isVisible = true
            // The filter icon sends FilterAction, which offers the filter over the territories
            // already loaded.
            toolbarFilterIv.onClick { viewModel.listEffect(MrtSurveyFragmentAction.FilterAction()) }
        }

        // state and events are collected while the view is at least started
        val stateFlow = viewModel.stateFlow
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the view drops below STARTED and
            // relaunches it on return; since stateFlow keeps its latest value, the current state
            // is rendered again each time.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { renderViewState(it) }
            }
        }

        binding.createRxReportFab.onClick { viewModel.listEffect(MrtSurveyFragmentAction.AddSurvey) }

        // Read-only view of the view model's event stream; unlike the state, events sent while
        // this collector is stopped are not replayed later.
        val eventFlow = viewModel.eventFlow.asSharedFlow()
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { collectEventFlow(it) }
            }
        }

        // Sent once both collectors are launched; the view model's init also requests the list
        // after a successful territory load, so on first creation the list may be fetched by both
        // paths.
        viewModel.listEffect(MrtSurveyFragmentAction.Refresh)
    }

    private fun renderViewState(state: MrtSurveyLoaderState) {
        when (state) {
            is MrtSurveyLoaderState.Error -> {
                // state view
                val message = if (state.isInternetError) {
                    // The view model sets isInternetError on failed requests, so the fixed
                    // no-internet resource replaces their text.
                    PermissionUtils.NO_INTERNET_RESOURCE
                } else state.message
                stateView?.action(StateView.Action.OnError(message))
            }

            is MrtSurveyLoaderState.Loaded -> {
                // state view
                stateView?.action(StateView.Action.OnError(null))
                // Items are replaced in full on every Loaded state, after OnError(null) has
                // cleared any earlier error.
                adapter.items = state.items

                // view
                val hasData = state.items.isNotEmpty()
                binding.footer.labelTwo.text = state.dateRange
                // The add-survey button shows only when the list has rows, for example hidden for
                // an empty result and shown for three items.
                binding.createRxReportFab.isVisible = hasData
            }

            // Loading only turns the loader on; it is turned off by the DismissLoader or
            // PopupAlert events, not by a later state.
            MrtSurveyLoaderState.Loading -> {
                // state view
                stateView?.action(StateView.Action.OnLoading(true))
            }

            else -> {}
        }
    }

    /**
     * Each branch acts once per emitted event; alerts hide the loader before the dialog opens.
     */
    private fun collectEventFlow(event: MrtSurveyEvent) {
        when (event) {
            MrtSurveyEvent.DismissLoader -> {
                // state view
                stateView?.action(StateView.Action.OnLoading(false))
            }

            is MrtSurveyEvent.PopupAlert -> {
                // state view
                stateView?.action(StateView.Action.OnLoading(false))
                showAlertDialog(event.message)
            }

            is MrtSurveyEvent.NotificationMessage -> {
                // The territory filter: its sheet (dates and a territory; apply fetches the survey
                // history, clear the list again).
                app.diff3.MrtSurveyFragmentAction(this, 2).invoke()
            }

            MrtSurveyEvent.NavigateBack -> {
                findNavController().popBackStack()
            }

            MrtSurveyEvent.NavigateSurveyDetails -> {
                findNavController().navigateSafe(MrtSurveyFragmentDirections.surveyDetailsDestination())
            }

            MrtSurveyEvent.NavigateToSurveyEntry -> {
                findNavController().navigateSafe(MrtSurveyFragmentDirections.surveyFormDestination())
            }
        }
    }
}
