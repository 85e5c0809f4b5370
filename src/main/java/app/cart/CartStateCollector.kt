/*
 * Turns the fragment's cart state and chamber events into UI work. CartStateCollector, on each
 * CartItems state, builds a fresh adapter whose remove callback keeps at least one item, attaches
 * it to the items RecyclerView, submits the rows and recomputes totals, while the empty state
 * changes nothing. ChamberEventCollector pops the back stack on refresh and, once collections
 * load, opens a place-order deep link that carries the customer as Base64-encoded JSON.
 */
package app.cart

import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.cartbinding.PreviewOrderBinding
import kotlinx.coroutines.flow.FlowCollector as Emitter
import recycler.RecyclerSetup
import app.cyvino.IntentLauncher
import app.util2.base64Encode
import com.jallatro.previeworder.PreviewOrderFragment

class CartStateCollector(
    private val fragment: PreviewOrderFragment
) : Emitter<CartUiState> {

    override suspend fun emit(value: CartUiState) {
        when (value) {
            is CartItems -> {
                val items = value.items
                // A new adapter replaces the fragment's on every CartItems emission; the callbacks
                // read fragment.cartAdapter at call time, so they reach whichever adapter is
                // current.
                fragment.cartAdapter = CartItemsAdapter(
                    onRemoveItem = { item ->
                        if (fragment.viewModel.cartItems.size > 1) {
                            fragment.viewModel.cartItems.remove(item)
                            fragment.viewModel.sendIntent(
                                RemoveItemFromCart(
                                    fragment.customer.customerId,
                                    item.productId
                                )
                            )
                            fragment.cartAdapter.notifyDataSetChanged()
                            fragment.updateTotals()
                        }
                    },
                    onUpdateQty = {
                        fragment.updateTotals()
                    }
                )
                RecyclerSetup
                    .setup(
                        fragment.requireActivity(),
                        (fragment.binding!! as PreviewOrderBinding).itemsRv,
                        fragment.cartAdapter
                    )
                fragment.cartAdapter.submitList(items)
                fragment.cartAdapter.notifyItemRangeChanged(0, items.size)
                fragment.updateTotals()
            }

            CartUiState.CartEmptyState -> {
            }
        }
    }
}

class ChamberEventCollector(
    private val fragment: PreviewOrderFragment
) : Emitter<ChamberInitEvent> {

    override suspend fun emit(value: ChamberInitEvent) {
        when (value) {
            ChamberInitEvent.RefreshEvent -> fragment.findNavController().popBackStack()

            ChamberInitEvent.CollectionsLoaded -> {
                // The customer is serialised with the fragment's Gson, Base64-encoded and
                // formatted into the deep-link string resource.
                IntentLauncher
                    .openUri(
                        fragment,
                        Uri.parse(
                            fragment.getString(
                                R.string.place_order_deep_link,
                                fragment.gson.toJson(fragment.customer).base64Encode()
                            )
                        ),
                        null,
                        false
                    )
            }
        }
    }
}
