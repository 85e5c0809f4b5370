/*
 * Handles the keyboard's submit action on the search field of five list screens, with kind picking
 * the screen: 0 GaltaTor, 1 products, 2 review order, 3 order history, and any other value
 * delivery history. Each branch casts owner and its binding to that screen's types, acts only on
 * Enter or Done, and refuses empty text with a toast. Otherwise it hands the text to the screen's
 * view model, hides the keyboard and triggers a reload.
 */
package app.galtator

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.base.BaseSnackbarFragment
import app.orderhistory.OrderRefreshEvent
import app.products.SearchProduct
import M7.HistoryBindingM7 as ProductListBinding
import app.formui.ListLayoutBinding
import app.binding.form.ListFormBinding
import app.deliveryhistory.ui.DeliveryRefreshEvent
import app.ui.binding3.ListViewBinding
import app.ui.lifecycle.ViewUtils
import app.ui.options.DetailViewBinding
import com.jallatro.galtator.GaltaTorFragment
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import com.jallatro.orderhistory.OrderHistoryFragment
import com.jallatro.products.ProductListFragment
import com.jallatro.revieworder.ReviewOrderFragment
import revieworder.ui.ReviewOrderRefreshAction
import revieworder.ui.RefreshEvent

/**
 * owner must be the fragment type its kind expects, and its binding must be the matching class, or
 * the casts throw.
 */
class SearchSubmitListener(
    private val owner: BaseSnackbarFragment<*>,
    private val kind: Int,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        when (kind) {
            0 -> {
                val fragment = owner as GaltaTorFragment
                // Key code 66 is KEYCODE_ENTER; because && binds tighter than ||, this means an
                // Enter key event or the Done action, and any other action does nothing.
                if (keyEvent != null && keyEvent.keyCode == 66 || actionId == EditorInfo.IME_ACTION_DONE) {
                    val binding = fragment.binding!! as ListViewBinding
                    // In every branch, an empty field only shows a toast, and the filters and the
                    // list stay as they are.
                    val viewLength = ViewUtils.textOf(binding.searchField).length
                    if (viewLength <= 0) {
                        val str2 = fragment.getString(R.string.search_empty_value)
                        fragment.showToast(str2)
                    } else {
                        // Kind 0 rebuilds the adapter before saving searchKey, and RefreshEvent
                        // goes last so the reload sees the new key.
                        fragment.setupAdapter()
                        // This changes the view model's existing filterArguments object in place.
                        fragment.viewModel.filterArguments.searchKey =
                            ViewUtils.textOf(binding.searchField)
                        ViewUtils.hideKeyboard(binding.searchField)
                        fragment.viewModel.eventHandler(GaltaTorResetEvent.RefreshEvent)
                    }
                }
            }

            1 -> {
                val fragment = owner as ProductListFragment
                if (keyEvent != null && keyEvent.keyCode == 66 || actionId == EditorInfo.IME_ACTION_DONE) {
                    val binding = fragment.binding!! as ProductListBinding
                    val viewLength = ViewUtils.textOf(binding.searchField).length
                    if (viewLength <= 0) {
                        val str2 = fragment.getString(R.string.search_empty_value)
                        fragment.showToast(str2)
                    } else {
                        // Products store no keyword here: the text travels inside a SearchProduct
                        // to refreshHandler, and no adapter is rebuilt.
                        ViewUtils.hideKeyboard(binding.searchField)
                        fragment.viewModel.refreshHandler(SearchProduct(ViewUtils.textOf(binding.searchField)))
                    }
                }
            }

            2 -> {
                val fragment = owner as ReviewOrderFragment
                if (keyEvent != null && keyEvent.keyCode == 66 || actionId == EditorInfo.IME_ACTION_DONE) {
                    val binding = fragment.binding!! as DetailViewBinding
                    val viewLength = ViewUtils.textOf(binding.inputField).length
                    if (viewLength <= 0) {
                        val str2 = fragment.getString(R.string.search_empty_value)
                        fragment.showToast(str2)
                    } else {
                        // Review order saves the keyword before rebuilding the adapter, the
                        // reverse of kind 0, and still sends its refresh event last.
                        fragment.viewModel.filterArguments.keyword =
                            ViewUtils.textOf(binding.inputField)
                        fragment.setupAdapter()
                        ViewUtils.hideKeyboard(binding.inputField)
                        fragment.viewModel.eventHandler(ReviewOrderRefreshAction.RefreshEvent)
                    }
                }
            }

            3 -> {
                val fragment = owner as OrderHistoryFragment
                if (keyEvent != null && keyEvent.keyCode == 66 || actionId == EditorInfo.IME_ACTION_DONE) {
                    val binding = fragment.binding!! as ListLayoutBinding
                    val viewLength = ViewUtils.textOf(binding.searchField).length
                    if (viewLength <= 0) {
                        val str2 = fragment.getString(R.string.search_empty_value)
                        fragment.showToast(str2)
                    } else {
                        // Order history follows the same order as review order, with its own
                        // binding and refresh event.
                        fragment.viewModel.filterArguments.keyword =
                            ViewUtils.textOf(binding.searchField)
                        fragment.setupAdapter()
                        ViewUtils.hideKeyboard(binding.searchField)
                        fragment.viewModel.eventHandler(OrderRefreshEvent.RefreshEvent)
                    }
                }
            }

            else -> {
                val fragment = owner as DeliveryHistoryFragment
                if (keyEvent != null && keyEvent.keyCode == 66 || actionId == EditorInfo.IME_ACTION_DONE) {
                    val binding = fragment.binding!! as ListFormBinding
                    val viewLength = ViewUtils.textOf(binding.searchField).length
                    if (viewLength <= 0) {
                        val str2 = fragment.getString(R.string.search_empty_value)
                        fragment.showToast(str2)
                    } else {
                        fragment.viewModel.filterArguments.keyword =
                            ViewUtils.textOf(binding.searchField)
                        // Delivery history rebuilds through setupRecyclerView instead of
                        // setupAdapter.
                        fragment.setupRecyclerView()
                        ViewUtils.hideKeyboard(binding.searchField)
                        fragment.viewModel.eventHandler(DeliveryRefreshEvent.RefreshEvent)
                    }
                }
            }
        }
        // Returning false reports the action as not consumed, for every kind and whether or not a
        // search ran.
        return false
    }
}
