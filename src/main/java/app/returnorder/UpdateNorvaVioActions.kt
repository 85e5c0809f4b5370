/*
 * Runs the update screen's actions by index. Index 0 checks the quantity of every draft batch,
 * then opens ReturnNoteSheet filled with the order's return reason; its submit goes to
 * UpdateNorvaVioHandlers index 3. Index 1 decodes and parses the order argument. Index 2 navigates
 * up. Any other index resets the view model's UI state. Only index 1 returns a value; the rest
 * return Unit.
 */
package app.returnorder

import app.scheduling.base64Decode
import app.util2.AppUtils
import com.jallatro.entity.product.ProductBatchApiEntity
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import com.jallatro.updatereturnorder.UpdateNorvaVioFragment

class UpdateNorvaVioActions(
    private val fragment: UpdateNorvaVioFragment,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val products =
                    arrayListOf<ProductBatchApiEntity>().apply { fragment.draftProducts.forEach { d -> addAll(d.batchList) } }
                // With no batches at all the sheet still opens, but a single batch with totalQty 0
                // blocks it with a toast.
                if (products.isNotEmpty() && products.any { it.totalQty < 1 }) {
                    fragment.showToast(fragment.getString(R.string.the_products_quantity_must_be_greater_than_0_))
                } else ReturnNoteSheet(
                    fragment.returnOrderDetail.returnReason,
                    UpdateNorvaVioHandlers(fragment, 3)
                ).show(
                    fragment.childFragmentManager,
                    "UpdateReturnOrderAdditionalDetailsBottomSheet"
                )
            }

            // Parses the return order passed in the navigation arguments
            1 -> return fragment.gson.fromJson(
                base64Decode(fragment.sharedViewModel.value.arguments),
                ReturnOrderDetailApiEntity::class.java
            )

            2 -> AppUtils.findNavController(fragment).navigateUp()

            else -> fragment.viewModel.value.uiState.invoke(UpdateReturnOrderResetAction.reset)
        }
        return Unit
    }

}
