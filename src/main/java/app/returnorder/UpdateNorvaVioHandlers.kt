/*
 * Handles callbacks from the update screen by index, each taking one untyped value cast to the
 * type it expects. Index 0 recomputes the total. Index 1 opens an app link carrying a product's
 * Base64-encoded JSON. Index 2 swaps in a new batch list. Any other index submits the note, with
 * all draft batches as JSON, to the view model. Indexes 0 and 2 work on the fragment's
 * draftProducts, adapter and total.
 */
package app.returnorder

import android.net.Uri
import app.cyvino.IntentLauncher
import app.scheduling.base64Encode
import app.logging.LogFactory
import com.jallatro.domain.apiusecase.returns.UpdatePelvaViaOrderApiUseCase
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.entity.product.ProductBatchApiEntity
import com.jallatro.updatereturnorder.UpdateNorvaVioFragment

class UpdateNorvaVioHandlers(
    private val fragment: UpdateNorvaVioFragment,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (index) {
            0 -> {
                // The cast throws when the argument is not a PelvaViaProductArguments. Only the
                // total is recomputed.
                val pelvaVia = any as PelvaViaProductArguments
                fragment.updateTotalAmount()
            }

            1 -> {
                val pelvaVia = any as PelvaViaProductArguments
                // Despite its name, bundle holds a JSON string, which is Base64 encoded before
                // being formatted into the URL string.
                val bundle = fragment.gson.toJson(pelvaVia)

                IntentLauncher.openUri(
                    fragment,
                    Uri.parse(
                        fragment.getString(
                            R.string.jerp_app_url_for_update_return,
                            base64Encode(bundle)
                        )
                    ),
                    null,
                    false
                )
            }

            2 -> {
                val products = any as List<ProductBatchApiEntity>?
                // Replaces the batch list of the product the new batches belong to
                fragment.draftProducts.apply {
                    this.forEach {
                        // A product takes the new list when any incoming batch's prodId matches
                        // its productId. For example, batches with prodId 7 replace only the list
                        // of the draft product whose productId is 7.
                        if (products!!.any { p -> it.productId == p.prodId })
                            it.apply { this.batchList = products }
                        fragment.adapter.submitList(this)
                        fragment.adapter.notifyItemRangeChanged(0, this.size)
                        fragment.updateTotalAmount()
                    }
                }
                LogFactory.INSTANCE.dispatchError(
                    fragment.draftProducts.flatMapTo(ArrayList(), PelvaViaProductArguments::batchList).toString()
                )

            }

            else -> {
                val note = any as String
                fragment.viewModel.value.uiState.invoke(
                    UpdateReturnOrderAction(
                        UpdatePelvaViaOrderApiUseCase.Params(
                            fragment.returnOrderDetail.returnId,
                            note,
                            fragment.gson.toJson(
                                arrayListOf<ProductBatchApiEntity>().apply {
                                    // Flattens the batches of every draft product, in order, into
                                    // one list, the same way UpdateNorvaVioActions index 0 does
                                    // before its quantity check.
                                    fragment.draftProducts.forEach { d -> addAll(d.batchList) }
                                }
                            )
                        )
                    )
                )
            }
        }
    }

}
