/*
 * Turns home and summary states into view updates on a HomeFragment. homeStateCollector sends
 * errors to the error handler and menu results to the adapter. summaryStateCollector fills the
 * delivery and target panels from loaded summaries and ignores every other state.
 * HomeFragmentCollector picks one of the two by kind and casts it to FlowCollector<Any?>, so one
 * caller can hold either.
 */
package app.dashboard.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.doctorprofile.FragmentEventDispatcher
import app.scheduling.FontUtils.Companion.formatAmount
import app.formatting.formatCount
import app.formatting.formatTarget
import com.jallatro.dashboard.HomeFragment
import com.jallatro.dashboard.errorHandler
import com.jallatro.dashboard.menuAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each state is handled in the fragment's context: ApiError shows its message with a dispatcher
 * built from this fragment, and ApiException hands its show value to showContent.
 */
internal fun HomeFragment.homeStateCollector(): FlowCollector<ApiResult2> {
    return FlowCollector { state ->
        when (state) {
            is ApiError -> errorHandler.showError(state.message, FragmentEventDispatcher(
                this@homeStateCollector, 6))

            is ApiSuccess -> {
                // Keeps only the first entry for each feature id.
                menuAdapter.submitList(
                    state.menu.distinctBy { it.featureId }
                )
                menuAdapter.notifyItemRangeChanged(0, state.menu.size)
            }

            is ApiException -> errorHandler.showContent(state.show)
        }
    }
}

/**
 * States other than the two loaded summaries leave the views as they are.
 */
internal fun HomeFragment.summaryStateCollector(): FlowCollector<SummaryUiState> {
    return FlowCollector { state ->
        when (state) {
            is DeliverySummaryLoaded -> {
                // The panel is only made visible here, and nothing in this collector hides it
                // again.
                binding.deliverySummary.root.visibility = View.VISIBLE
                val summary = state.summary
                val deliveryViews = binding.deliverySummary
                // Invoice totals go through formatCount and money totals through formatAmount, in
                // the fixed order delivered, pending, today's collection, then monthly collection.
                deliveryViews.firstValue.text = formatCount(summary.totalDeliveredInvoicesToday)
                deliveryViews.secondValue.text = formatCount(summary.totalPendingInvoicesToday)
                deliveryViews.thirdValue.text = formatAmount(summary.totalCollectionAmountToday)
                deliveryViews.fourthValue.text = formatAmount(summary.collectionAmountThisMonth)
            }

            is TargetSummaryLoaded -> {
                binding.pelvoMexGroup.visibility = View.VISIBLE
                val summary = state.summary
                val views = binding
                // Color.parseColor throws IllegalArgumentException when barColor is not a colour
                // string it recognises.
                views.achievementProgress.progressTintList =
                    ColorStateList.valueOf(Color.parseColor(summary.barColor))
                views.achievementProgress.progress = summary.achievementPct
                // Both labels come from format strings, so the target and the percentage are
                // placed into the localised text.
                views.targetText.text = getString(R.string.sales_target_format, formatTarget(summary.salesTarget))
                views.achievementText.text = getString(R.string.achievement_percent_format, summary.achievementPct)
                val orderViews = views.orderSummary
                // Each value looks up its row by exact item label, and a missing row shows zero.
                // For example, with no "Monthly Order" row, the third and fourth values show
                // formatCount(0) and formatAmount(0). "Total Order" fills the first two values and
                // "Monthly Order" the last two.
                orderViews.secondValue.text = formatCount(
                    summary.details.firstOrNull { it.item == "Total Order" }?.qty ?: 0
                )
                orderViews.firstValue.text = formatAmount(
                    summary.details.firstOrNull { it.item == "Total Order" }?.amount ?: 0
                )
                orderViews.thirdValue.text = formatCount(
                    summary.details.firstOrNull { it.item == "Monthly Order" }?.qty ?: 0
                )
                orderViews.fourthValue.text = formatAmount(
                    summary.details.firstOrNull { it.item == "Monthly Order" }?.amount ?: 0
                )
            }

            else -> Unit
        }
    }
}

/** The merged collector of Home's flows (HomeFragmentLauncher): kind 1 the summary panels, else the feature state. */
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun HomeFragmentCollector(fragment: HomeFragment, kind: Int): FlowCollector<Any?> =
    if (kind == 1) fragment.summaryStateCollector() as FlowCollector<Any?> else fragment.homeStateCollector() as FlowCollector<Any?>
