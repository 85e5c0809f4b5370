/*
 * Shows the given products in a bottom sheet that cannot be cancelled, filters them as the user
 * types, and hands the selected ones to onComplete when Done is tapped. products is copied into
 * displayedProducts, which stays the full list. The adapter shows either that list or a filtered
 * copy built by SearchFilterLambda. Selection lives in each entity's isSelected flag, which the
 * adapter toggles. The cancel button dismisses the sheet without calling onComplete.
 */
package app.returnorder

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.diff3.EntityDiffCallback
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.updatereturnorder.databinding.ProductPickSheetBinding as SearchDialogBinding
import kotlinx.coroutines.launch
import recycler.setup as initRecyclerView

class ProductSelectionFragment(
    val products: ArrayList<ProductListApiEntity> = ArrayList(),
    val onComplete: (List<ProductListApiEntity>) -> Unit = {}
) : HiltUpdateReturnOrderBaseFragment<SearchDialogBinding>() {

    // Assigned in setUpViews and read by SearchFilterLambda on every text change.
    var adapter: UpdateNorvaVioProductSelectionAdapter by autoCleared()
    // The unfiltered list that searches filter from and Done reads selections from. It is cleared
    // after Done.
    val displayedProducts = arrayListOf<ProductListApiEntity>()

    // The cast is only valid once the dialog exists, so the first use must be from setUpViews or
    // later.
    private val bottomSheetDialog: BottomSheetDialog
            by lazy { dialog as BottomSheetDialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }


    override fun setUpViews() {
        // Only references are copied, so isSelected changes made in the sheet show up on the
        // caller's own entities.
        displayedProducts.addAll(products)
        // Back presses and outside taps no longer close the sheet, so only the cancel and Done
        // buttons end it.
        isCancelable = false
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        adapter = UpdateNorvaVioProductSelectionAdapter(EntityDiffCallback<ProductListApiEntity>())


        requireContext().initRecyclerView(
            binding.itemRv,
            adapter
        )

        adapter.submitList(displayedProducts)


        val searchEt = binding.searchEt
        searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Each keystroke launches its own filter pass, which reads the field's current
                // text rather than the s argument.
                lifecycleScope.launch {
                    SearchFilterLambda(
                        query = searchEt.text.toString(),
                        fragment = this@ProductSelectionFragment
                    )
                        .invoke()
                }
            }
        })
        binding.cancelIV.onClick { dismiss() }
        binding.doneBtn.onClick {
            // Filters the full list, not the shown search result, so selections hidden by the
            // current query still count. For example, select A, search "B", select B, tap Done:
            // onComplete gets both A and B.
            displayedProducts.filter { it.isSelected }
                .let {
                    onComplete.invoke(it)
                    // filter has already produced a new list for onComplete, so clearing here does
                    // not empty what the callback received.
                    displayedProducts.clear()
                    dismiss()
                }
        }
    }

    override fun inflateBinding(): SearchDialogBinding =
        SearchDialogBinding.inflate(layoutInflater)
}
