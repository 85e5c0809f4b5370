/*
 * Shows a given list of ProductSummaryDetails in a dialog fragment with a recycler. Its items come
 * only through the constructor and are not saved, which is why onCreate dismisses any instance
 * restored from saved state. setUpViews creates the adapter, attaches it to the recycler and
 * submits the items.
 */
package pelvomex.ui

import android.os.Bundle
import app.lorvavik.ProductDiffCallback
import app.ui.lifecycle.autoCleared
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.helper.ProductSummaryDetails
import dagger.hilt.android.AndroidEntryPoint
import bindings.LinearListBinding
import recycler.setup

@AndroidEntryPoint
class ProductSummaryDetailsFragment(private val items: List<ProductSummaryDetails> = emptyList()) :
    AppBindingBaseFragment<LinearListBinding>() {

    private var adapter by autoCleared<ProductSummaryDetailsAdapter>()
    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in setUpViews.
     */
    private val sheetBehavior by lazy {
        BottomSheetDialog(
            requireContext(),
            R.style.ThemeOverlay_Demo_BottomSheetDialog
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.TransparentDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        isCancelable = true
        // Touching sheetBehavior here creates the separate BottomSheetDialog and sets it
        // collapsed.
        sheetBehavior.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        adapter = ProductSummaryDetailsAdapter(ProductDiffCallback(4))
        requireContext().setup(binding.insideItemRv, adapter)
        // An empty items list, the default, leaves the recycler empty.
        adapter.submitList(this.items)
        // Rebinds every row that is present at this moment, from position 0 up to the current
        // count.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun inflateBinding(): LinearListBinding = LinearListBinding.inflate(layoutInflater)
}
