/*
 * A bottom-sheet fragment for picking a product: setupViews prepares the sheet, its icon and a
 * text watcher on the search field, and the static setupRecyclerView creates the adapter and
 * attaches it to the result list, forwarding each tapped product to onClickListener.
 */
package app.input

import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.AutoClearedValue
import android.os.Bundle
import app.binding2.ViewProvider
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.rxreport.SearchProductApiEntity
import com.jallatro.lorvavik.R
import recycler.RecyclerSetup
import ui.binding.form.SearchPanelBinding

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor; an instance
 * built that way has an empty list and callbacks that do nothing.
 */
class ProductSelectDialogFragment(
    val products: ArrayList<SearchProductApiEntity> = ArrayList(),
    val onSearchListener: (Any?) -> Any = {},
    val onClickListener: (Any?) -> Any = {},
) : SelectionSummary(){
    val adapterDelegate: AutoClearedValue<Any> = autoCleared()
    var adapter: ProductSelectAdapter
        get() = adapterDelegate.getValue(this, ProductSelectDialogFragment::adapter) as ProductSelectAdapter
        private set(value) {
            adapterDelegate.setValue(this, ProductSelectDialogFragment::adapter, value)
        }

    // Caches the fragment's dialog cast to BottomSheetDialog on first read, so it must not be read
    // before the dialog exists; a null dialog makes the cast throw.
    val bottomSheetDialog = lazy(DialogLambda(this, 1)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l(0, R.style.BottomSheetDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
       k(false)
        val bottomSheetInstance = bottomSheetDialog.value as BottomSheetDialog
        bottomSheetInstance.behavior.state = 4
        val _binding = binding as SearchPanelBinding
        ViewUtils.onClick(_binding.iconImage) {
            g()
        }
        _binding.searchInput.addTextChangedListener(
            TextInputWatcher(
                0,
                _binding.searchInput,
                this
            )
        )
    }

    override fun createBinding(): ViewProvider =
         SearchPanelBinding.inflate(layoutInflater, null, false)


    companion object {

        // Needs an attached fragment whose binding already exists, since it calls requireContext
        // and casts binding to SearchPanelBinding; adapter is assigned only here.
        @JvmStatic
        fun setupRecyclerView(fragment: ProductSelectDialogFragment) {
            fragment.adapter = ProductSelectAdapter { product ->
                fragment.onClickListener.invoke(product)
            }

            RecyclerSetup.setup(
                fragment.requireContext(),
                (fragment.binding as SearchPanelBinding).resultList,
                fragment.adapter
            )
        }
    }
}
