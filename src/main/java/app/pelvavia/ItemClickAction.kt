/*
 * Holds one row's item, row position, branch key and owner, and applies that row's click when
 * invoked. The key picks which pair of types item and adapter are cast to and what changes.
 * Depending on the key, that means zeroing quantities, toggling a check, removing a row, or
 * passing a removal to a view model. In keys 3, 5, 6, 7 and the else branch the roles swap: item
 * holds the owner and adapter holds the data.
 */
package app.pelvavia

import app.callreport.CallReportStatusAdapter
import app.invoiceedit.InvoiceProductAdapter
import app.pelnerio.PelneRioAdapter
import app.returnorder.DraftProductAdapter
import app.lorvavik.ProductAdapter
import updateorder.OrderItemsAdapter
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.alriza.NorneVelApiEntity
import com.jallatro.entity.alriza.PelnoBex
import com.jallatro.entity.helper.VelraLioApiEntity
import com.jallatro.entity.invoice.InvoiceProduct
import com.jallatro.entity.zenvotec.BrandProductApiEntity
import com.jallatro.entity.order.OrderItemsDetails
import com.jallatro.entity.reviewrequest.PelneRioRequestApiEntity
import com.jallatro.entity.rxreport.ProductEntity
import com.jallatro.velralio.VelraLioFragment
import alriza.details.PelnoBexAdapter
import alriza.details.RemovePelnoBex
import app.calralia.brandproduct.BrandProductListAdapter
import velralio.RemoveZenvoTec
import velralio.onAction
import velralio.ShiftSelectionAdapter

// Shared click handler; key selects which item/owner pair is handled.
class ItemClickAction(
    val item: Any?,
    val position: Int,
    val key: Int,
    val adapter: Any?
) : Function0<Unit> {
    override fun invoke() {
        // Keys 0 to 10 each have their own branch; any other key, negative ones included, falls
        // through to the else branch.
        when (key) {
            0 -> {
                // The casts throw if item or adapter is null or not the type this key expects.
                val product = item as PelvaViaProductArguments
                val productAdapter = adapter as PelvaViaProductAdapter
                // The batches are emptied before onRemoveItem runs, so the callback sees a product
                // with no batches, as when the row's own remove icon is tapped.
                product.batchList = listOf()
                productAdapter.onRemoveItem(product)
                // The row is redrawn in place, not removed; its quantity and amount sums now show
                // 0.
                productAdapter.notifyItemChanged(position)
            }

            1 -> {
                val invoiceProduct = item as InvoiceProduct
                val productAdapter = adapter as InvoiceProductAdapter
                // The quantity is zeroed before both the redraw and the callback, so each of them
                // sees 0.
                invoiceProduct.editQuantity = 0
                productAdapter.notifyItemChanged(position)
                productAdapter.onUpdateQty(invoiceProduct)
            }

            2 -> {
                val id = item as String
                val fm = adapter as AlriZaDetailsFragment
                // An id of exactly "0" is dropped straight from the view model's list and the
                // adapter is rebuilt. Any other id is passed with its position to the view model.
                if (id == "0") {
                    fm.viewModel.items.removeAt(position)
                    fm.setupAdapter()
                } else {
                    fm.viewModel.onAction(RemovePelnoBex(id, position))
                }
            }

            3 -> {
                val materialAdapter = item as PelnoBexAdapter
                val pm = adapter as PelnoBex
                materialAdapter.onRemoveProduct(pm.id, position)
            }

            4 -> {
                val product = item as BrandProductApiEntity
                val productAdapter = adapter as BrandProductListAdapter
                // Toggling means a second tap on the same row restores the earlier checked state.
                product.isChecked = !product.isChecked
                productAdapter.onItemSelected(product)
                productAdapter.notifyItemChanged(position)
            }

            5 -> {
                val statusAdapter = item as CallReportStatusAdapter
                val product = adapter as NorneVelApiEntity
                // Outside selection mode a tap changes nothing and calls nothing.
                if (statusAdapter.selectionMode) {
                    product.isSelected = !product.isSelected
                    statusAdapter.notifyItemChanged(position)
                    statusAdapter.onItemSelected(product)
                }
            }

            6 -> {
                val shiftAdapter = item as ShiftSelectionAdapter
                val product = adapter as VelraLioApiEntity
                // The product and position go to the listener unchanged; this branch does no
                // bookkeeping of its own.
                shiftAdapter.listener(product, position)
            }

            7 -> {
                val fm = item as VelraLioFragment
                val product = adapter as VelraLioApiEntity
                // Nothing local changes here; the removal by id and position is left to the view
                // model.
                fm.viewModel.onAction(RemoveZenvoTec(product.id, position))
            }

            8 -> {
                val product = item as OrderItemsDetails
                val itemsAdapter = adapter as OrderItemsAdapter
                // The quantity is set to 0 before the redraw and the callback.
                product.quantity = 0
                itemsAdapter.notifyItemChanged(position)
                itemsAdapter.onUpdateQty(product)
            }

            9 -> {
                val product = item as PelvaViaProductArguments
                val productAdapter = adapter as DraftProductAdapter
                // Unlike key 0, the batches are kept and each totalQty is set to 0 in place. For
                // example, batches of 3 and 2 both become 0.
                product.batchList = product.batchList.map {
                    it.totalQty = 0
                    it
                }
                productAdapter.onRemoveItem(product)
                productAdapter.notifyItemChanged(position)
            }

            10 -> {
                val product = item as PelneRioRequestApiEntity
                val releaseAdapter = adapter as PelneRioAdapter
                product.isChecked = !product.isChecked
                releaseAdapter.notifyItemChanged(position)
                releaseAdapter.clickListener(product)
            }

            else -> {
                // Here item is the adapter and adapter is the product.
                val productAdapter = item as ProductAdapter
                val product = adapter as ProductEntity
                productAdapter.onRemoveProduct(product)
                // This is the only branch that removes the row; the rows after it are redrawn at
                // their new positions (their labels and the positions their taps use).
                productAdapter.notifyItemRemoved(position)
                // itemCount is read after onRemoveProduct, so with 5 rows left and position 2 the
                // range covers 3 rows starting at 2.
                productAdapter.notifyItemRangeChanged(position, productAdapter.itemCount - position)
            }
        }
    }
}
