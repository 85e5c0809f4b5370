/*
 * Bottom sheet fragment that lists two PromoProduct lists, morning and evening, passed in through
 * its constructor. onCreate sets the sheet style and closes any sheet restored from saved state.
 * setUpViews then expands the dialog, gives each RecyclerView its own PromoProductAdapter, and
 * submits one list to each. The cancel icon dismisses the sheet.
 */
package app.base.hilt

import android.os.Bundle
import recycler.setup
import views.adapter
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.panels.DualListBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jallatro.entity.helper.PromoProduct

class PromoStockBottomSheet(
  private val morningPromoStockList: ArrayList<PromoProduct> = ArrayList(),
  private val eveningPromoStockList: ArrayList<PromoProduct> = ArrayList()
) : BaseHiltFragment<DualListBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has an effect only before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }


    /**
     * This one property is reused for both lists, so after setUpViews it holds the evening
     * adapter, and the morning adapter can be reached only through its RecyclerView.
     */
    private var adapter: PromoProductAdapter by adapter()

    /**
     * Lazy, so the cast of dialog waits until first use in setUpViews instead of running at
     * construction, when the fragment has no dialog yet.
     */
    private val bottomSheetDialog by lazy {
        PromoStockSheetCallback()
    }

    override fun inflateBinding(): DualListBinding = DualListBinding.inflate(layoutInflater)

    override fun setUpViews() {
        setHasOptionsMenu(false)

        // Changing default state to expanded
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Each RecyclerView needs its own adapter instance, because one adapter holds one list.
        adapter = PromoProductAdapter()
        requireContext().setup(binding.itemsRv, adapter)
        // Submitting morning items
        adapter.submitList(morningPromoStockList)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        adapter = PromoProductAdapter()
        requireContext().setup(binding.eveningProductRv, adapter)
        // Submitting evening items
        adapter.submitList(eveningPromoStockList)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)

        binding.cancelIV.setSafeOnClickListener { dismiss() }
    }
}
