/*
 * Shows brand products in an expanded bottom sheet, pre-checks those named in a comma-separated
 * priority string, and on Done passes the checked ones to the callback. Rows are drawn from each
 * entity's isChecked flag, and Done reads that flag back from the same brandProductList objects.
 */
package app.calralia.brandproduct

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.binding2.BrandProductSheetBinding
import app.listeners.SalesTargetFunction
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.onClick
import recycler.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.zenvotec.BrandProductApiEntity

class BrandProductBottomSheet(
    private val brandPriority: String = "",
    private val brandProductList: ArrayList<BrandProductApiEntity> = ArrayList(),
    private val onClickListener: (Any?) -> Any = {},
) : BaseBottomSheet() {

    private var adapter by autoCleared<BrandProductListAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    private val sheetDialog by lazy { dialog as BottomSheetDialog }

    override fun setupViews() {
        isCancelable = true
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        adapter = BrandProductListAdapter(SalesTargetFunction(2))

        requireContext().setup(binding.brandProductRv, adapter)
        // For "Acme, Bolt" the pieces are "Acme" and " Bolt"; spaces are stripped before
        // comparing, so entities with brand "Acme" and "Bolt" both start checked.
        val brandList = brandPriority.split(",")
        // Pre-check every brand named in the comma-separated priority string
        adapter.submitList(brandProductList.map { it.apply { isChecked = brandList.any { brand -> brand.replace(" ", "") == it.brand } } })
        // Because map with apply returns the same entity objects changed in place, this rebinds
        // every row so the checked backgrounds are drawn.
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        binding.cancelIV.onClick {
            dismissSheet()
        }
        binding.doneBtn.onClick {
            val brandPriorityList = arrayListOf<BrandProductApiEntity>()
            brandProductList.forEach { brand ->
                if (brand.isChecked) {
                    brandPriorityList.add(brand)
                }
            }
            // The callback gets only checked entities, in brandProductList order rather than
            // priority-string order, or an empty list if none are checked.
            onClickListener.invoke(brandPriorityList)
            dismissSheet()
        }
    }

    override fun createBinding() = BrandProductSheetBinding.inflate(layoutInflater)

}
