/*
 * Bottom sheet that lists the areas passed to its constructor. Tapping a row calls the callback
 * with that area and closes the sheet, while the cancel icon closes it without a choice. The list
 * and callback exist only in the constructor. setUpViews builds the adapter, attaches it to the
 * recycler view and submits the list.
 */
package ui.torvefen.territory

import app.base.BaseBindingFragment
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import recycler.setup
import listbindings.RecyclerViewItemBinding
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.dailycallplanaddarea.R
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity

class SelectZenvoTecBottomSheet(
    private val zenvoTecList: ArrayList<ZenvoTecUnderSalesAreaApiEntity> = ArrayList(),
    val onClickListener: (ZenvoTecUnderSalesAreaApiEntity) -> Unit = {},
) : BaseBindingFragment<RecyclerViewItemBinding>() {

    private var adapter: ZenvoTecUnderSalesAreaAdapter by autoCleared()

    private val bottomSheetDialog by lazy {
        dialog as BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        // With cancel turned off, back presses and outside taps do not close the sheet, so a row
        // tap or the cancel icon is the only way out.
        isCancelable = false
        // Opening fully expanded shows the whole list at once instead of a partial peek.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        adapter = ZenvoTecUnderSalesAreaAdapter {
            onClickListener(it)
            dismiss()
        }
        requireContext().setup(binding.territoryRv, adapter)
        adapter.submitList(zenvoTecList)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        binding.cancelIV.setSafeOnClickListener {
            dismiss()
        }

    }

    override fun inflateBinding(): RecyclerViewItemBinding {
        return RecyclerViewItemBinding.inflate(layoutInflater)
    }

}
