/*
 * Non-cancelable, fully expanded bottom sheet that lists the promo materials passed in and lets a
 * search box narrow them. setUpViews builds the adapter, fills the list and wires the cancel icon
 * to DialogAccessor kind 1, which dismisses. A TextInputWatcher on searchEt drives the filtering,
 * which replaces the adapter's list from promoMaterialsList. Item taps go through EventDispatcher
 * kind 10 to onClickListener.
 */
package app.pelnobex

import app.ui.lifecycle.autoCleared
import android.os.Bundle
import app.base.BaseBindingFragment
import app.binding3.InvoiceListBinding
import app.input.TextInputWatcher
import app.invoice.EventDispatcher
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.alriza.PelnoBex
import recycler.RecyclerSetup
import com.google.android.material.bottomsheet.BottomSheetDialog

class PelnoBexBottomSheet(
    val promoMaterialsList: ArrayList<PelnoBex> = ArrayList(),
    val onClickListener: (Any?) -> Unit = {},
) : BaseBindingFragment<InvoiceListBinding>() {
    // Assigned by createAdapter during setUpViews and read by SearchFilterLambda, so it must exist
    // before the first search runs.
    var adapter: PromoMaterialsAdapter by autoCleared()
    /** The name app.invoice.EventDispatcher kind 10 reads. */
    val clickListener get() = onClickListener

    // Resolved on first use in setUpViews, once the dialog exists. It is typed Any because
    // DialogAccessor returns Any, hence the cast below.
    private val bottomSheetDialog by lazy(DialogAccessor(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialog
        )
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }


    override fun setUpViews() {
        // Back press and outside taps do not close the sheet; closing is left to the cancel icon.
        setCancelable(false)
        (bottomSheetDialog as BottomSheetDialog).behavior.apply {
            // 3 is BottomSheetBehavior's expanded state, so the sheet opens fully.
            state = 3
        }
        createAdapter()
        val context = requireContext()
        binding.apply {
            RecyclerSetup.setup(context, itemRv, adapter)
            adapter.submitList(promoMaterialsList)
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            ViewUtils.setSafeOnClickListener(cancelIv, DialogAccessor(this@PelnoBexBottomSheet, 1))
            searchEt.addTextChangedListener(TextInputWatcher(12, this@PelnoBexBottomSheet, searchEt))
        }
    }

    private fun createAdapter() {
        adapter = PromoMaterialsAdapter(
            onClickListener = EventDispatcher(this, 10)
        )
    }

    override fun createBinding(): InvoiceListBinding {
        return InvoiceListBinding.inflate(layoutInflater)
    }

}
