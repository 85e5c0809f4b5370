/*
 * Shows one product's name and quantity in a bottom sheet, and the plus, minus and remove buttons
 * change the quantity text. Update passes the product id and the current text to onClickListener
 * and then calls g, while both cancel controls only call g.
 */
package app.product.dialog

import android.os.Bundle
import app.databinding.ProductDialogBinding
import app.ui.lifecycle.setSafeOnClickListener
import app.ui.lifecycle.textOf
import com.jallatro.entity.rxreport.ProductList
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProductUpdateDialog(private val product: ProductList = ProductList("", "", ""), val onClickListener: (id: String, qty: String) -> Unit = { _, _ -> }): BaseProductDialog() {

    private val bottomSheet by lazy { A as BottomSheetDialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l(0, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
        k(false)
        bottomSheet.behavior.state = 4

        val binding = _binding!! as ProductDialogBinding
        binding.productName.text = product.productName
        binding.qtyEt.setText(product.quantity)

        with(_binding!! as ProductDialogBinding) {
            cancelIV.setSafeOnClickListener {
                g()
            }
            cancelBtn.setSafeOnClickListener {
                g()
            }
            updateBtn.setSafeOnClickListener {
                // The text is read at click time and passed unparsed, so it may be empty or
                // non-numeric.
                onClickListener(product.productId, (_binding!! as ProductDialogBinding).qtyEt.textOf())
                g()
            }
            removeIv.setSafeOnClickListener { qtyEt.setText("0") }

            plusIV.setOnClickListener {
                // Empty or non-numeric text counts as 0, so "abc" becomes "1" and "5" becomes "6".
                qtyEt.setText(((qtyEt.textOf().toIntOrNull() ?: 0) + 1).toString())
            }
            minusIV.setOnClickListener {
                // Only values above 1 go down, so "2" becomes "1", while "1" and empty or
                // non-numeric text stay unchanged.
                if ((qtyEt.textOf().toIntOrNull() ?: 0) > 1) {
                    qtyEt.setText((qtyEt.textOf().toInt() - 1).toString())
                }
            }
        }
    }

    override fun createBinding() = ProductDialogBinding.inflate(layoutInflater)
}
