/*
 * Provides one scroll listener for several screens; type selects how target is cast and what each
 * scroll does. For types 0, 2, 3, 5, 6 and 7, onScrolled asks that screen's view model for the
 * next page once its list cannot scroll further down and the adapter holds at least 20 items. Type
 * 1 passes the scroll offsets to a fast scroller. Type 4 reports the snapped item position when
 * scrolling stops. A target of the wrong class throws ClassCastException.
 */
package app.galtator

import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.FastScrollerAccess
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as i0_2
import app.binding.form.ListFormBinding
import app.customerselection.ui.CustomerSelectionFormBinding as RecyclerFormBinding
import com.jallatro.customer.databinding.FragmentCustomerListBinding
import app.customer.list.CustomerLoadMoreAction
import app.customerselection.ui.CustomerSearchState
import app.deliveryhistory.ui.LoadMoreData
import app.formui.ListLayoutBinding
import app.orderhistory.OrderHistoryLoadMoreAction
import app.ui.binding3.ListViewBinding
import app.ui.dialog.PositionCallback
import app.ui.dialog.SnapDialogHolder
import app.ui.dialog.SnapSource
import app.ui.options.DetailViewBinding
import com.jallatro.galtator.GaltaTorFragment
import com.jallatro.customer.CustomerListFragment
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import com.jallatro.orderhistory.OrderHistoryFragment
import com.jallatro.revieworder.ReviewOrderFragment
import revieworder.ui.ReviewOrderLoadMoreAction

class PagingScrollListener(
    val target: Any,
    val type: Int,
) : i0_2() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as GaltaTorFragment
                val binding = fragment.binding as ListViewBinding
                // canScrollVertically looks only at the sign of its argument, so 130 tests
                // downward scrolling and the check is false only at the bottom. With 19 items at
                // the bottom no load is requested; with 20 or more, each scroll event at the
                // bottom sends GaltaTorLoadEvent again.
                if (!binding.itemList.canScrollVertically(130) && fragment.adapter.itemCount >= 20) {
                    fragment.viewModel.onAction(GaltaTorLoadEvent)
                }
            }

            1 -> {
                // Offsets come from the RecyclerView itself, not from dx/dy, so the fast scroller
                // gets absolute positions.
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                // target is the list's FastScroller (package-private in RecyclerView): its own update.
                FastScrollerAccess.updateScrollPosition(target, offsetX, offsetY)
            }

            2 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as ReviewOrderFragment
                val binding = fragment.binding as DetailViewBinding
                // The loadingMore check stops a second request while the adapter is still showing
                // a page load.
                if (!binding.itemList.canScrollVertically(130) && fragment.adapter.itemCount >= 20 && !fragment.adapter.loadingMore) {
                    fragment.viewModel.onAction(ReviewOrderLoadMoreAction)
                }
            }

            3 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as CustomerListFragment
                val binding = fragment.binding as FragmentCustomerListBinding
                if (!binding.itemRv.canScrollVertically(130) && fragment.adapter.itemCount >= 20) {
                    // While progressPb is visible a load is running, so the method returns without
                    // sending anything.
                    if (binding.progressPb.visibility == View.VISIBLE) return
                    // Both flags must be clear: the view model's loading and the adapter's
                    // loadingMore.
                    if (!fragment.viewModel.loading && !fragment.adapter.loadingMore) {
                        fragment.viewModel.onAction(CustomerLoadMoreAction)
                    }
                }
            }

            5 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as OrderHistoryFragment
                val binding = fragment.binding as ListLayoutBinding
                // Unlike types 2 and 3, there is no in-flight guard here, so repeated scroll
                // events at the bottom can send OrderHistoryLoadMoreAction more than once.
                if (!binding.itemList.canScrollVertically(130) && fragment.adapter.itemCount >= 20) {
                    fragment.viewModel.onAction(OrderHistoryLoadMoreAction)
                }
            }

            6 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as RegularOrderCustomerSelectionFragment
                val binding = fragment.binding as RecyclerFormBinding
                if (!binding.recyclerList.canScrollVertically(130) && fragment.adapter.itemCount >= 20) {
                    // A visible progressPb means a search is already running, so this returns
                    // early.
                    if (binding.progressPb.visibility == View.VISIBLE) return
                    // CustomerSearchState is sent as the load-more action, and only while the view
                    // model is not loading.
                    if (!fragment.viewModel.loading) {
                        fragment.viewModel.onAction(CustomerSearchState)
                    }
                }
            }

            7 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as DeliveryHistoryFragment
                val binding = fragment.binding as ListFormBinding
                if (!binding.recyclerList.canScrollVertically(130) && fragment.adapter.itemCount >= 20) {
                    // LoadMoreData is passed through its shared INSTANCE.
                    fragment.viewModel.onAction(LoadMoreData.INSTANCE)
                }
            }

            else -> {
                // Type 4 and any unlisted type run only the base handling here.
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            4 -> {
                val b = target as SnapSource
                // A position is reported only once scrolling is idle and a listener is set.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || b.listener == null) {
                    return
                }
                val layoutManager = recyclerView.layoutManager
                var firstPosition = RecyclerView.NO_POSITION
                // A layout manager that is not LinearLayoutManager leaves NO_POSITION, so nothing
                // is reported.
                if (layoutManager is LinearLayoutManager) {
                    // firstPosition can hold the first or the last item: START or TOP picks the
                    // first completely visible item, END or BOTTOM picks the last, and any other
                    // gravity gives NO_POSITION.
                    firstPosition = when (b.gravity) {
                        GravityCompat.START, Gravity.TOP -> {
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        }

                        GravityCompat.END, Gravity.BOTTOM -> {
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        }

                        else -> {
                            RecyclerView.NO_POSITION
                        }
                    }
                }
                // NO_POSITION also comes back when no item is fully visible; a null
                // positionListener skips the callback through the safe call.
                if (firstPosition != RecyclerView.NO_POSITION) {
                    ((b.listener.owner as SnapDialogHolder).positionListener as PositionCallback?)?.onPosition(firstPosition)
                }
            }
        }
    }
}
