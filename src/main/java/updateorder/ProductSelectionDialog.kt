/*
 * Shows the given products in an expanded bottom sheet whose rows toggle selection and whose
 * search field gets a TextInputWatcher. The products are copied into filteredProducts, the list
 * both the adapter and ProductSearchFilter read. Done hands the selected ones to onComplete,
 * clears that list and closes the sheet, while Cancel just closes it.
 */
package updateorder

import android.os.Bundle
import updateorder.databinding.ProductSelectionBinding
import app.diff3.EntityDiffCallback
import app.input.TextInputWatcher
import app.ui.lifecycle.autoCleared
import app.ui.lifecycle.setSafeOnClickListener
import recycler.setup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.product.ProductListApiEntity

/**
 * Product selection bottom sheet.
 *
 * Takes the products to choose from and a callback that receives the selected ones.
 */
class ProductSelectionDialog(
    private val products: ArrayList<ProductListApiEntity> = ArrayList(),
    private val onComplete: (ArrayList<ProductListApiEntity>) -> Unit = {},
) : UpdateOrderBaseFragment<ProductSelectionBinding>() {

    var adapter by autoCleared<ProductSelectionAdapter>()
    private val bottomSheetDialog by lazy { dialog as BottomSheetDialog }

    // ProductSearchFilter submits filtered views of this list without changing it, so selection
    // flags live on the shared item objects.
    val filteredProducts: ArrayList<ProductListApiEntity> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {

        // A copy, so clear() on Done leaves the caller's products list untouched.
        filteredProducts.addAll(products)
        // Back presses and outside taps are ignored; only Cancel or Done close the sheet.
        isCancelable = false

        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        adapter = ProductSelectionAdapter(EntityDiffCallback(18))
        requireContext().setup(binding.itemRv, adapter)

        adapter.submitList(filteredProducts)

        binding.searchEt.addTextChangedListener(TextInputWatcher(22, this, binding.searchEt))

        binding.cancelIV.setSafeOnClickListener { dismiss() }
        binding.doneBtn.setSafeOnClickListener {
            // A new ArrayList is passed, so the clear() right after does not empty the caller's
            // selection.
            onComplete(ArrayList(filteredProducts.filter { it.isSelected }))
            filteredProducts.clear()
            dismiss()
        }
    }

    override fun inflateBinding(): ProductSelectionBinding =
        ProductSelectionBinding.inflate(layoutInflater)
}
