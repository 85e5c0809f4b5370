package com.jallatro.alriza

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import app.alriza.ChangePlanClick
import app.alriza.DetailReportClick
import app.alriza.HiltBaseFragment
import app.alriza.PromoStockClick
import app.alriza.ReportLoadAction
import app.alriza.ReportRefreshAction
import app.alriza.ShowToast
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import app.ui.panels.DetailsPanelBinding
import app.ui.state.Holder
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AlriZaFragment : HiltBaseFragment<DetailsPanelBinding>() {

    lateinit var errorState: Holder

    val viewModel by viewModels<AlriZaViewModel>()

    @Inject
    lateinit var gson: Gson

    var adapter by autoCleared<AlriZaAdapter>()

    override fun initView() {
        errorState = Holder(binding!!.errorUi, binding!!.container)
        val toolbar = binding!!.toolbar
        toolbar.boldValue.text = getString(R.string.daily_call_report)
        // The change-plan entry is made visible on this screen before its click handler is
        // attached.
        toolbar.changePlanTv.visibility = View.VISIBLE

        toolbar.toolbarBackIv.onClick {
            findNavController().navigateUp()
        }

        val panel = binding!!
        panel.toolbar.changePlanTv.onClick {
            viewModel.refreshAction(ChangePlanClick)
        }

        panel.promoStockIv.onClick {
            viewModel.refreshAction(PromoStockClick)
        }

        // Events are consumed once, so a DetailReportClick navigates a single time and is not
        // repeated after the view is recreated.
        val events = viewModel.eventFlow.receiveAsFlow()
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Event types other than ShowToast and DetailReportClick are ignored.
                events.collect {
                    when (it) {
                        is ShowToast -> showToast(it.message)
                        is DetailReportClick -> findNavController().navigate(
                            AlriZaFragmentDirections.actionAlriZaToDetailsReport(
                                it.unit
                            )
                        )

                        else -> {}
                    }
                }
            }
        }

        val summaryState = viewModel.summaryState
        val summaryOwner = viewLifecycleOwner
        summaryOwner.lifecycleScope.launch {
            summaryOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the loading flag of the summary state drives the error and loading holder
                // here.
                summaryState.collect { state ->
                    errorState.showLoading(state.isLoading)
                }
            }
        }

        val stockFlow = viewModel.stockFlow
        val stockOwner = viewLifecycleOwner
        stockOwner.lifecycleScope.launch {
            stockOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Values are discarded; the flow is only kept collected while the view is STARTED.
                stockFlow.collect {}
            }
        }

        // Both actions are sent only when AppConstants is initialized; refreshAction acts only on
        // ChangePlanClick and PromoStockClick, and the report and summary requests themselves
        // start in the view model's init.
        if (AppConstants.isInitialized) {
            viewModel.refreshAction(ReportLoadAction)
            viewModel.refreshAction(ReportRefreshAction)
        }

    }

    override fun inflateBinding(): DetailsPanelBinding = DetailsPanelBinding.inflate(layoutInflater)

}
