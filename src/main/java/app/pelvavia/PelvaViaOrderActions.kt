/*
 * One callable carries four fragment actions chosen by kind. Kind 0 refreshes the total after a
 * product change, and 1 opens batch selection through a deep link carrying the product as JSON.
 * Kind 2 attaches a loaded batch list to the matching products and redraws the list, and any other
 * kind submits the draft with the given note. It returns Unit in every case.
 */
package app.pelvavia

import android.net.Uri
import app.cyvino.IntentLauncher
import app.scheduling.FontUtils
import com.jallatro.domain.apiusecase.returns.PelvaViaOrderApiUseCase
import com.jallatro.draftreturnorder.PelvaViaOrderFragment
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.product.ProductBatchApiEntity

class PelvaViaOrderActions(
    private val fragment: PelvaViaOrderFragment,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as PelvaViaProductArguments
                fragment.updateTotalAmount()
            }

            1 -> {
                value as PelvaViaProductArguments
                val json = fragment.gson.toJson(value)
                // The product JSON goes through FontUtils.encodeArgument before being formatted
                // into the batch_selection_deep_link resource, and the parsed Uri is opened from
                // the fragment.
                val link = fragment.getString(R.string.batch_selection_deep_link, FontUtils.encodeArgument(json))
                IntentLauncher.openUri(fragment, Uri.parse(link), null, false)
            }

            2 -> {
                val batches = value as MutableList<ProductBatchApiEntity>?
                fragment.orderArguments.products.map { product ->
                    // the batch list belongs to the product whose id appears in it
                    if (batches!!.any { product.productId == it.prodId }) {
                        product.batchList = batches
                    }
                    fragment.productAdapter.submitList(fragment.orderArguments.products)
                    fragment.productAdapter.notifyItemRangeChanged(0, fragment.orderArguments.products.size)
                    fragment.updateTotalAmount()
                }
            }

            else -> {
                val note = value as String
                val onAction = fragment.viewModel.onAction
                val customerId = fragment.orderArguments.customer.customerId
                val salesAreaId = fragment.orderArguments.customer.salesAreaId
                val gson = fragment.gson
                // Every product's batch list is serialized in product order as one JSON array of
                // lists, so two products give [[...],[...]].
                val batchJson = gson.toJson(fragment.orderArguments.products.map { it.batchList })
                onAction(
                    SubmitPelvaViaAction(
                        PelvaViaOrderApiUseCase.Params(customerId, note, batchJson, salesAreaId)
                    )
                )
            }
        }

        return Unit
    }
}
