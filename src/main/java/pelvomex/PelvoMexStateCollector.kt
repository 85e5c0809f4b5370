/*
 * Renders each achievement summary state on the fragment as the view model emits it. A loading
 * flag toggles the loading panel, and an error goes to the shared error panel with a retry. A
 * loaded summary fills the scroll page with its target, achievement and sales figures.
 */
package pelvomex

import android.view.View
import app.scheduling.FontUtils
import app.ui.state.Holder
import bindings.ScrollDetailBinding
import com.jallatro.entity.helper.PelvoMexApiEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the achievement summary page's states (what the merged pelvomex.UiEventCollector did for
 * [PelvoMexFragment]): loading shows the loading panel, an error the error panel whose retry fetches
 * again (PelvoMexLoader), a loaded summary the target, the achievement and the sales figures.
 */
internal class PelvoMexStateCollector(private val fragment: PelvoMexFragment) : FlowCollector<ApiFailure> {

    /**
     * ApiFailure is not sealed, so this when is a plain statement, and any other state passes
     * through with no effect.
     */
    override suspend fun emit(value: ApiFailure) {
        when (value) {
            is LoadingState -> fragment.summaryView.showLoading(value.loading)
            is ApiError -> Holder.showError(fragment.summaryView, value.message, PelvoMexLoader(fragment))
            is PelvoMex -> show(fragment.binding as ScrollDetailBinding, value.pelvoMex)
        }
    }

    private fun show(binding: ScrollDetailBinding, summary: PelvoMexApiEntity) {
        // The page is made visible only here, once a summary has loaded.
        binding.scroll.visibility = View.VISIBLE
        binding.title.text = fragment.getString(R.string.hr_sales_target, FontUtils.formatAmount(summary.salesTarget))
        binding.subtitle.text = fragment.getString(R.string.achievement_of_percentage, summary.achievementPercent.toString())
        // The progress bar takes an Int, so the percent is converted with toInt, while the
        // subtitle shows the value's own string.
        binding.progress.progress = summary.achievementPercent.toInt()
        // The five amounts fill the string's placeholders in this order, so reordering them puts
        // figures under the wrong labels.
        binding.value.text = fragment.getString(
            R.string.hr_achievement_figures,
            FontUtils.formatAmount(summary.orderAmount),
            FontUtils.formatAmount(summary.actualSales),
            FontUtils.formatAmount(summary.netSales),
            FontUtils.formatAmount(summary.collection),
            FontUtils.formatAmount(summary.outstanding)
        )
    }
}
