/*
 * Shows brand products in a bottom sheet where the user checks entries and gets the checked ones
 * back. setUpViews expands the sheet and hands brandProductList to BrandProductListAdapter, whose
 * row taps flip each entry's isChecked flag. The Done handler then reads those flags back from the
 * same list, passes the result to onClickListener and dismisses the sheet.
 */
package app.brandproduct

import android.os.Bundle
import app.binding.screens.HeaderBinding
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.lifecycle.autoCleared as viewAdapter
import recycler.setup as init
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.zenvotec.BrandProductApiEntity

class BrandProductBottomSheet(
    val brandProductList: ArrayList<BrandProductApiEntity> = ArrayList(),
    // This listener waits for the user to select items and click "Done".
    val onClickListener: (Any?) -> Unit = {}
) : app.hilt.fragment.HiltBaseFragment<HeaderBinding>() {

    private var adapter by viewAdapter<BrandProductListAdapter>()
    // Valid only once the fragment's dialog exists, and the cast assumes that dialog is a
    // BottomSheetDialog.
    private val behavior by lazy { dialog as BottomSheetDialog }

    override fun createBinding() = HeaderBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        isCancelable = true

        with(behavior) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            with(binding) {
                // The row callback is empty, so the selection lives only in each entry's isChecked
                // flag.
                adapter = BrandProductListAdapter {}
                requireContext().init(brandProductRv, adapter)
                adapter.submitList(brandProductList)
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
                cancelIV.setSafeOnClickListener { this@BrandProductBottomSheet.dismiss() }

                // This click listener sends the selected items back.
                doneBtn.setSafeOnClickListener {
                    // Keeps the list's order; with nothing checked, the listener receives an empty
                    // list.
                    val selectedItems = brandProductList.filter { it.isChecked }

                    onClickListener.invoke(selectedItems)
                    this@BrandProductBottomSheet.dismiss()
                }
            }
        }
    }
}
