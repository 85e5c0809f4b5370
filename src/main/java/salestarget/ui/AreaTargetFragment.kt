package salestarget.ui

import android.os.Bundle
import androidx.core.view.isVisible
import app.base.BaseBindingFragment
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.salestarget.AreaWiseSalesTarget
import com.jallatro.entity.salestarget.TerritoryWiseSalesTarget
import com.mononsoft.jerp.R
import dialogbinding.EditTargetDialogBinding
import recycler.RecyclerSetup

/**
 * The sheet of one area's territory targets (shown by SalesTargetItemCallback with the tag
 * "TargetAreaTerritoriesBottomSheet"). A territory row opens its edit dialog
 * (pelvomex.ActionDispatcher kind 9); save reports the area's new totals to [onModify]
 * (AreaSalesTargetLambda 1); a territory removed in the dialog goes to [onDelete].
 */
class AreaTargetFragment(
    val areaTarget: AreaWiseSalesTarget = AreaWiseSalesTarget("", "", "", "", "", 0.0, 0.0, "", emptyList()),
    val salesTarget: Double = 0.0,
    /** Editing allowed (the target is published, not submitted, not closed). */
    val isModified: Boolean = false,
    val onModify: (AreaWiseSalesTarget) -> Any? = {},
    val onDelete: (TerritoryWiseSalesTarget) -> Unit = {},
) : BaseBindingFragment<AreaTargetSheetBinding>() {

    val canEdit: Boolean get() = isModified
    val areaSalesTarget: AreaWiseSalesTarget get() = areaTarget
    /** The whole sales target: a territory's ratio is its share of it. */
    val targetValue: Double get() = salesTarget
    /** Working copies of the area's territories; the stored ones stay the baseline. */
    val territoriesSalesTarget = ArrayList(areaTarget.territories.map { it.copy() })
    lateinit var dialogBinding: EditTargetDialogBinding
    lateinit var territoryAdapter: TerritoryTargetAdapter
    /** A territory row was picked: its edit dialog (pelvomex.ActionDispatcher kind 9). */
    val onTargetSelected: (TerritoryWiseSalesTarget) -> Unit = { pelvomex.ActionDispatcher(this, 9).invoke(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun getViewBinding(): AreaTargetSheetBinding = AreaTargetSheetBinding.inflate(layoutInflater, null, false)

    override fun initView() {
        with(binding) {
            titleTv.text = getString(R.string.sales_area_with_code, areaTarget.displayCode, areaTarget.salesAreaName)
            territoryAdapter = TerritoryTargetAdapter(onTargetSelected)
            RecyclerSetup.setup(requireContext(), territoryRv, territoryAdapter)
            territoryAdapter.submitList(territoriesSalesTarget.toList())
            ViewUtils.onClick(cancelIV, AreaSalesTargetLambda(this@AreaTargetFragment, 2))
            ViewUtils.onClick(saveBtn, AreaSalesTargetLambda(this@AreaTargetFragment, 1))
            saveBtn.isVisible = canEdit
        }
    }

    fun onChangeSalesTarget(area: AreaWiseSalesTarget) {
        onModify(area)
    }

    /** The territory's target is deleted on the server; the sheet closes (the screen reloads). */
    fun removeTerritoryTarget(target: TerritoryWiseSalesTarget) {
        onDelete(target)
        dismiss()
    }
}
