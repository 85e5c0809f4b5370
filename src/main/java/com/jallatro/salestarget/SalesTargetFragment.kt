/*
 * Shows one sales target for the chosen month and region, and lets role 203 spread it over areas,
 * then save and submit it. initView picks the list adapter by the stored role id. It also wires
 * the back, save and submit buttons and the two dropdowns, and collects the view model's uiState
 * and loadingState while the view is at least STARTED. Every emission and dropdown pick ends in
 * updateSalesTargetSummary, which reads viewModel.salesTargetEntity and does nothing while it is
 * null. The role id is checked again there, so both places must agree on which kind of list is
 * shown.
 */
package com.jallatro.salestarget

import databinding.SalesTargetBinding
import app.ui.state.Holder
import formatting.formatWithSeparators
import app.wrapper.TypedWrapper
import recycler.RecyclerSetup
import app.listeners.SalesTargetHiltFragment
import app.ui.lifecycle.ViewUtils
import app.ui.lifecycle.autoCleared

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.jallatro.salestarget.territorytarget.TerritoryWiseSalesTargetAdapter

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import app.listeners.FragmentItemClickListener
import app.listeners.SalesTargetItemCallback
import app.listeners.SalesTargetListAction
import app.listeners.SalesTargetStateCollector
import app.listeners.SubmitSalesTargetRequest
import com.jallatro.domain.apiusecase.salestarget.SubmitSalesTargetApiUseCase

class SalesTargetFragment : SalesTargetHiltFragment<SalesTargetBinding>() {

    val viewModel by viewModels<SalesTargetViewModel>()
    var areaSalesTargetAdapter: AreaWiseSalesTargetAdapter by autoCleared()
    var territorySalesTargetAdapter: TerritoryWiseSalesTargetAdapter by autoCleared()

    @Inject
    lateinit var sharedPrefHelper: TypedWrapper

    var errorUiHelper: Holder? = null

    override fun initView() = with(binding) {
        // Only set here, so errorHandler below throws if it is read before initView has run.
        errorUiHelper = Holder(errorUi, contentLayout)

        //setting item view for specific role
        if (sharedPrefHelper.getPref("roleId") == "203") {
            areaSalesTargetAdapter = AreaWiseSalesTargetAdapter(SalesTargetItemCallback(this@SalesTargetFragment, 0))
            //recycler view setup
            RecyclerSetup.setup(
                context = requireContext(),
                recyclerView = itemsRv,
                adapter = areaSalesTargetAdapter
            )
        } else {
            // The territory list gets a click lambda that does nothing.
            territorySalesTargetAdapter = TerritoryWiseSalesTargetAdapter {}
            RecyclerSetup.setup(
                context = requireContext(),
                recyclerView = itemsRv,
                adapter = territorySalesTargetAdapter
            )
        }

        footer.run {
            boldValue.text = getString(R.string.sales_target)
            ViewUtils.onClick(toolbarBackIv) {
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity handles back.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        val uiStateFlow = viewModel.uiState
        val uiStateOwner = viewLifecycleOwner
        uiStateOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return; uiState
            // is a StateFlow, so a restart delivers its latest state at once.
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // onEach hands each state to the collector first, so the status label and summary
                // are refreshed after it has acted on that state.
                uiStateFlow.onEach(SalesTargetStateCollector(this@SalesTargetFragment, 1)::emit).collect {
                    updateStatus()
                    updateSalesTargetSummary()
                }
            }
        }

        // The view model's channel is created without capacity, so each send waits until this
        // collector takes it and values are not replayed after a restart.
        val loadingFlow = viewModel.loadingState.receiveAsFlow()
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.onEach(SalesTargetStateCollector(this@SalesTargetFragment, 0)::emit).collect {
                    updateSalesTargetSummary()
                }
            }
        }

        ViewUtils.onClick(saveTargetBtn) {
            viewModel.execute {
                viewModel.onAction(SalesTargetListAction)
            }
        }
        // The month sent is the dropdown's tag as text, not its displayed text.
        ViewUtils.onClick(submitBtn) {
            viewModel.execute {
                viewModel.onAction(SubmitSalesTargetRequest(SubmitSalesTargetApiUseCase.Params(monthAtv.tag.toString())))
            }
        }

        monthAtv.run {
            // After the selection is handled, the summary is recomputed at once from whatever
            // entity the view model holds now.
            setOnItemClickListener { p, v, i, id -> FragmentItemClickListener(0, this, this@SalesTargetFragment).onItemClick(p, v, i, id)
                clearFocus()
                updateSalesTargetSummary()
            }
        }

        //region atv onclick
        selectRegionAtv.run {
            setOnItemClickListener { p, v, i, id -> FragmentItemClickListener(0, this, this@SalesTargetFragment).onItemClick(p, v, i, id)
                clearFocus()
                updateSalesTargetSummary()
            }
        }
    }

    private fun updateStatus() {
        with(binding.footer) {
            // With no entity the text is left as it was, and visibility below follows that old
            // text.
            viewModel.salesTargetEntity?.let { entity ->
                statusTv.text = when {
                    // Order matters: both flags "Y" is "Submitted" and both "N" is "Not
                    // Submitted". Only after those do single flags count; isPublished "Y" with
                    // isSubmitted "N" gives "Published", and the reverse gives "Closed".
                    entity.isSubmitted == "Y" && entity.isPublished == "Y" -> "Submitted"
                    entity.isSubmitted == "N" && entity.isPublished == "N" -> "Not Submitted"
                    entity.isPublished == "Y" -> "Published"
                    entity.isSubmitted == "Y" -> "Closed"
                    else -> ""
                }
            }
            // Any other flag mix gives an empty label, which is hidden.
            statusTv.isVisible = statusTv.text.toString().trim().isNotEmpty()
        }
    }

    fun updateSalesTargetSummary() {
        viewModel.salesTargetEntity?.run {
            // role 203 distributes the target over areas, so the assigned value is their sum
            val assignedTarget = if (sharedPrefHelper.getPref("roleId") == "203") {
                areaWiseSalesTarget.sumOf { it.targetAmount }
            } else {
                salesTarget
            }
            // For other roles assigned equals salesTarget, so the difference is always 0. Example
            // for role 203: target 1000.0 and areas 400.4 + 599.4 = 999.8 give a difference of
            // 0.2.
            val differenceQty = abs(salesTarget - assignedTarget)

            binding.run {
                // All three values are rounded to whole numbers before formatting, so 999.8 shows
                // as 1000.
                targetValueTv.text = getString(R.string.target_value, salesTarget.roundToInt().formatWithSeparators())
                achievedTv.text = getString(R.string.achieved_value, assignedTarget.roundToInt().formatWithSeparators())
                differenceTv.text = getString(R.string.difference_value, differenceQty.roundToInt().formatWithSeparators())
            }

            binding.run {
                viewModel.salesTargetEntity?.let { entity ->
                    if (sharedPrefHelper.getPref("roleId") == "203") {
                        // saving needs a fully assigned target with pending changes
                        saveTargetBtn.isVisible = differenceQty.roundToInt() == 0 &&
                            viewModel.areaWiseSalesTargets.any { it.isModified } &&
                            viewModel.canSave
                        // submitting needs a fully assigned, published and still open target
                        submitBtn.isVisible = differenceQty.roundToInt() == 0 &&
                            entity.isPublished == "Y" &&
                            entity.isSubmitted == "N" &&
                            entity.isClosed == "N" &&
                            viewModel.canSave
                    }
                }
            }
        }
    }

    override fun createBinding(): SalesTargetBinding = SalesTargetBinding.inflate(layoutInflater)

    /** The error / loading panel over the content (SalesTargetStateCollector's errorHandler). */
    val errorHandler: Holder get() = errorUiHelper!!

    /** A target was shown: its status label follows it. */
    fun onSalesTargetLoaded() = updateStatus()

    companion object {
        /** The autoCleared adapters (app/doctorprofile/FragmentWarmup reads them from Java). */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(SalesTargetFragment::areaSalesTargetAdapter, SalesTargetFragment::territorySalesTargetAdapter)
    }
}
