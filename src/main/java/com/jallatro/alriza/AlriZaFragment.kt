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
import app.alriza.AlriZaEventHandler
import app.alriza.ReportClickAction
import kotlin.reflect.KProperty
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
            ReportClickAction(this, 0).invoke()
        }

        panel.promoStockIv.onClick {
            ReportClickAction(this, 1).invoke()
        }

        // Events are consumed once, so a DetailReportClick navigates a single time and is not
        // repeated after the view is recreated.
        val events = viewModel.eventFlow.receiveAsFlow()
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Event types other than ShowToast and DetailReportClick go to the screen's event handler.
                events.collect {
                    when (it) {
                        is ShowToast -> showToast(it.message)
                        is DetailReportClick -> findNavController().navigate(
                            AlriZaFragmentDirections.actionAlriZaToDetailsReport(
                                it.unit
                            )
                        )

                        else -> AlriZaEventHandler(this@AlriZaFragment, 0).emit(it)
                    }
                }
            }
        }

        val summaryState = viewModel.summaryState
        val summaryOwner = viewLifecycleOwner
        summaryOwner.lifecycleScope.launch {
            summaryOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The report state (loading, areas, no plan, a visit's summary) is shown by the
                // screen's event handler.
                summaryState.collect { state ->
                    AlriZaEventHandler(this@AlriZaFragment, 1).emit(state)
                }
            }
        }

        val stockFlow = viewModel.stockFlow
        val stockOwner = viewLifecycleOwner
        stockOwner.lifecycleScope.launch {
            stockOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The visit counts, shown while the view is STARTED.
                stockFlow.collect { AlriZaEventHandler(this@AlriZaFragment, 2).emit(it) }
            }
        }

        // Both actions are sent only when AppConstants is initialized (a visit was reported since
        // the last fetch); the first report and summary requests start in the view model's init.
        if (AppConstants.isInitialized) {
            viewModel.refreshAction(ReportLoadAction)
            viewModel.refreshAction(ReportRefreshAction)
        }

    }

    override fun inflateBinding(): DetailsPanelBinding = DetailsPanelBinding.inflate(layoutInflater)


    companion object {
        /** The fragment's delegated properties as the Java helpers read them (ReportInvoker). */
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>()
    }
}
