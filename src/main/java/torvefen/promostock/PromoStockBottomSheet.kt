/*
 * Bottom-sheet dialog that shows morning and evening promo stock lists, each in its own recycler.
 * The lists come in through the constructor. setUpViews fills both recyclers and hides the section
 * of any empty list, and onCreate applies the sheet theme.
 */
package torvefen.promostock

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.torvefen.R
import com.jallatro.entity.helper.PromoProduct
import layouts.TwoListBinding
import recycler.setup

class PromoStockBottomSheet(
    private val morningPromoStockList: ArrayList<PromoProduct> = ArrayList(),
    private val eveningPromoStockList: ArrayList<PromoProduct> = ArrayList()) : HiltFragmentBase<TwoListBinding>() {

    /**
     * Lazy so the cast waits until the dialog exists.
     */
    private val bottomSheetLazy = lazy { dialog as BottomSheetDialog }
    private var adapter by autoCleared<PromoStockAdapter>()
    override fun setUpViews() {
        // With this off, back press and outside taps do nothing, and only the cancel icon closes
        // the sheet.
        isCancelable = false
        bottomSheetLazy.value.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Each list gets its own adapter instance
        adapter = PromoStockAdapter()
        requireContext().setup(binding.itemsRv, adapter)
        // toList() hands the adapter a copy, so later changes to the constructor list don't reach
        // it.
        adapter.submitList(morningPromoStockList.toList())
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        // After this reassignment, the morning adapter is held only by its recycler.
        adapter = PromoStockAdapter()
        requireContext().setup(binding.eveningProductRv, adapter)
        adapter.submitList(eveningPromoStockList.toList())
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        binding.cancelIv.onClick {
            dismiss()
        }
        binding.morningPromoStockGroup.isVisible = morningPromoStockList.isNotEmpty()

        binding.eveningPromoStockGroup.isVisible = eveningPromoStockList.isNotEmpty()
    }

    override fun createBinding() = TwoListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.JettBottomSheetTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }
}
