package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.ui.ProductPriceAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows the products of an order in a bottom sheet (the checkout's "selected products"); [onChange]
 * is called when the sheet closes, so the screen can show its totals again.
 */
fun showProductList(fragmentManager: FragmentManager, products: List<*>, onChange: (Any?) -> Unit) =
    ProductListSheet(products, onChange).show(fragmentManager, "ProductListSheet")

class ProductListSheet(private val products: List<*> = emptyList<Any>(), private val onChange: (Any?) -> Unit = {}) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ProductPriceAdapter().also { it.submitList(products.toMutableList()) }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        onChange(products)
    }
}
