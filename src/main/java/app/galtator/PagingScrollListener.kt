package app.galtator

import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.B_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f0_2
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as i0_2
import app.binding.form.ListFormBinding
import app.customerselection.ui.CustomerSelectionFormBinding as RecyclerFormBinding
import app.binding6.ListScreenBinding
import app.customer.list.CustomerLoadMoreAction
import app.customerselection.ui.CustomerSearchState
import app.deliveryhistory.ui.LoadMoreData
import app.formui.ListLayoutBinding
import app.orderhistory.OrderHistoryLoadMoreAction
import app.ui.binding3.ListViewBinding
import app.ui.dialog.PositionCallback
import app.ui.dialog.SnapDialogHolder
import app.ui.options.DetailViewBinding
import com.jallatro.galtator.GaltaTorFragment
import com.jallatro.customer.CustomerListFragment
import com.jallatro.customerselection.RegularOrderCustomerSelectionFragment
import com.jallatro.deliveryhistory.DeliveryHistoryFragment
import com.jallatro.orderhistory.OrderHistoryFragment
import com.jallatro.revieworder.ReviewOrderFragment
import ui.snap.a_2
import revieworder.ui.ReviewOrderLoadMoreAction

/**
 * type selects the screen. target must be that screen's matching class, otherwise the cast in its
 * branch throws ClassCastException.
 */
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
                // A positive direction asks whether the list can still scroll down. The 20-item
                // minimum means a first page shorter than 20 never asks for more.
                if (!binding.itemList.canScrollVertically(130) && fragment.adapter.itemCount >= 20) {
                    fragment.viewModel.onAction(GaltaTorLoadEvent)
                }
            }

            // This branch skips super and only updates fields on target.
            1 -> {
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                val b = target as B_2

                val extentY = b.s.computeVerticalScrollRange()
                val rangeY = extentY - b.r
                val a1 = b.a
                // t is true only when extentY exceeds b.r, so the divisions by extentY below never
                // divide by zero.
                b.t = rangeY > 0 && b.r >= a1

                val extentX = b.s.computeHorizontalScrollRange()
                val rangeX = extentX - b.q
                b.u = rangeX > 0 && b.q >= a1

                // When neither axis can scroll, state is reset to 0 (only if not already 0) and no
                // sizes are recomputed.
                if (!b.t && !b.u) {
                    if (b.v != 0) b.f(0)
                    return
                }
                if (b.t) {
                    // Example with b.r=1000, extentY=4000 and offsetY=1000: l =
                    // 1000*(1000+500)/4000 = 375, and k = 1000*1000/4000 = 250, capped at b.r.
                    b.l = (b.r * (offsetY + b.r / 2f) / extentY).toInt()
                    b.k = (b.r * b.r / extentY).coerceAtMost(b.r)
                }
                if (b.u) {
                    b.o = (b.q * (offsetX + b.q / 2f) / extentX).toInt()
                    b.n = (b.q * b.q / extentX).coerceAtMost(b.q)
                }
                val state = b.v
                // Only states 0 and 1 move to 1. Any other state of b.v is left as it is.
                if (state == 0 || state == 1) b.f(1)
            }

            2 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as ReviewOrderFragment
                val binding = fragment.binding as DetailViewBinding
                // loadingMore keeps repeated bottom callbacks from sending a second request while
                // one is pending.
                if (!binding.itemList.canScrollVertically(130) && fragment.adapter.itemCount >= 20 && !fragment.adapter.loadingMore) {
                    fragment.viewModel.onAction(ReviewOrderLoadMoreAction)
                }
            }

            3 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as CustomerListFragment
                val binding = fragment.binding as ListScreenBinding
                if (!binding.recyclerView.canScrollVertically(130) && fragment.adapter.itemCount >= 20) {
                    // While the progress bar is visible or either loading flag is set, no
                    // load-more is sent, so repeated bottom callbacks don't stack requests.
                    if (binding.progressPb.visibility == View.VISIBLE) return
                    if (!fragment.viewModel.loading && !fragment.adapter.loadingMore) {
                        fragment.viewModel.onAction(CustomerLoadMoreAction)
                    }
                }
            }

            5 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as OrderHistoryFragment
                val binding = fragment.binding as ListLayoutBinding
                if (!binding.itemList.canScrollVertically(130) && fragment.adapter.itemCount >= 20) {
                    fragment.viewModel.onAction(OrderHistoryLoadMoreAction)
                }
            }

            6 -> {
                super.onScrolled(recyclerView, dx, dy)
                val fragment = target as RegularOrderCustomerSelectionFragment
                val binding = fragment.binding as RecyclerFormBinding
                if (!binding.recyclerList.canScrollVertically(130) && fragment.adapter.itemCount >= 20) {
                    if (binding.progressPb.visibility == View.VISIBLE) return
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
                    fragment.viewModel.onAction(LoadMoreData.INSTANCE)
                }
            }

            else -> {
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            4 -> {
                val b = target as a_2
                // The callback runs only once scrolling settles to idle and b.j is set.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || b.j == null) {
                    return
                }
                val layoutManager = recyclerView.layoutManager
                var firstPosition = RecyclerView.NO_POSITION
                if (layoutManager is LinearLayoutManager) {
                    firstPosition = when (b.h) {
                        // Start/top gravity reports the view found scanning forward from the first
                        // child. End/bottom scans backward from the last child.
                        GravityCompat.START, Gravity.TOP -> {
                            val view = layoutManager.Q0(
                                0,
                                layoutManager.v(),
                                true, false
                            )
                            if (view == null) RecyclerView.NO_POSITION else f0_2.H(view)
                        }

                        GravityCompat.END, Gravity.BOTTOM -> {
                            val view = layoutManager.Q0(
                                layoutManager.v() - 1,
                                -1,
                                true, false
                            )
                            if (view == null) RecyclerView.NO_POSITION else f0_2.H(view)
                        }

                        else -> {
                            RecyclerView.NO_POSITION
                        }
                    }
                }
                // Other layout managers, other gravities and empty scans all give NO_POSITION, and
                // then no callback is made.
                if (firstPosition != RecyclerView.NO_POSITION) {
                    ((b.j.owner as SnapDialogHolder).positionListener as PositionCallback?)?.onPosition(firstPosition)
                }
            }
        }
    }
}
