/*
 * Snaps RecyclerView items to the edge chosen by gravity. d() picks the child to snap to through
 * findStartView or findEndView, and b() measures the x and y offsets needed to line a given view
 * up. e() turns fling velocity into a target adapter position by dividing the fling distance by
 * the average visible item size. The per-axis N_2 helpers are built lazily and cached in fields:
 * b() and d() share the two *StartHelper fields, while e() keeps verticalHelper and
 * horizontalHelper. isRtl, set in a() for START or END gravity, swaps the start and end
 * measurements.
 */
package ui.snap;

import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.N_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.p0_2;
import androidx.recyclerview.widget.z0_2;

import app.galtator.PagingScrollListener;
import app.ui.dialog.CctUploader;

public final class GravitySnapHelper extends z0_2 {
    /**
     * Compared against Gravity.TOP, BOTTOM, START and END; any other value makes d() return null.
     */
    public int gravity;
    public CctUploader flingListener;
    public boolean isRtl;
    public N_2 verticalHelper;
    public N_2 horizontalHelper;
    public N_2 verticalStartHelper;
    public N_2 horizontalStartHelper;
    public PagingScrollListener touchListener;
    @Override
    public final int[] b(
    final f0_2 layoutManager, final View targetView) {
        final int[] out = new int[2];
        // Each axis is only measured when the layout manager's d() or e() check holds; the other
        // slot stays 0, so a one-axis list gets e.g. {120, 0}.
        if (layoutManager.d()) {
            if (gravity == Gravity.START) {
                if (horizontalStartHelper == null) {
                    horizontalStartHelper = new N_2(layoutManager, 0);
                }
                out[0] = distanceToEnd(targetView, horizontalStartHelper, false);
            } else {
                if (horizontalStartHelper == null) {
                    horizontalStartHelper = new N_2(layoutManager, 0);
                }
                out[0] = distanceToStart(targetView, horizontalStartHelper, false);
            }
        } else {
            out[0] = 0;
        }
        if (layoutManager.e()) {
            if (gravity == Gravity.TOP) {
                if (verticalStartHelper == null) {
                    verticalStartHelper = new
                        N_2(layoutManager, 1);
                }
                out[1] = distanceToEnd(targetView, verticalStartHelper, false);
            } else {
                if (verticalStartHelper == null) {
                    verticalStartHelper = new
                        N_2(layoutManager, 1);
                }
                out[1] = distanceToStart(targetView, verticalStartHelper, false);
            }
        } else {
            out[1] = 0;
        }
        return out;
    }
    @Override
    public final View d(
        final f0_2 layoutManager) {
        // Only LinearLayoutManager is supported, because findStartView and findEndView read
        // positions through its own methods.
        if (!(layoutManager instanceof LinearLayoutManager)) return null;
        if (gravity == Gravity.TOP) {
            if (verticalStartHelper == null) {
                verticalStartHelper = new
                    N_2(layoutManager, 1);
            }
            return findEndView(layoutManager, verticalStartHelper);
        } else if (gravity == Gravity.BOTTOM) {
            if (verticalStartHelper == null) {
                verticalStartHelper = new
                    N_2(layoutManager, 1);
            }
            return findStartView(layoutManager, verticalStartHelper);
        } else if (gravity == Gravity.START) {
            if (horizontalStartHelper == null) {
                horizontalStartHelper = new
                    N_2(layoutManager, 0);
            }
            return findEndView(layoutManager, horizontalStartHelper);
        } else if (gravity == Gravity.END) {
            if (horizontalStartHelper == null) {
                horizontalStartHelper = new
                    N_2(layoutManager, 0);
            }
            return findStartView(layoutManager, horizontalStartHelper);
        }
        return null;
    }
    @Override
    public final int e(
        f0_2 layoutManager,
        final int velocityX, final int velocityY) {
        int targetPos;
        // Each early return yields NO_POSITION: the manager lacks the p0_2 type, the list is
        // empty, no snap view or no position is found, or no vector comes back for the last item.
        if (!(layoutManager instanceof p0_2)) return RecyclerView.NO_POSITION;
        final int itemCount = layoutManager.B();
        if (itemCount == 0) return RecyclerView.NO_POSITION;
        final View currentView = d(layoutManager);
        if (currentView == null) return RecyclerView.NO_POSITION;
        final int currentPosition = f0_2.H(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION;
        final p0_2 vectorProvider = (p0_2) layoutManager;
        // The sign of this vector for the last item decides direction: a negative x or y flips the
        // item count below.
        final PointF vectorForEnd = vectorProvider.a(itemCount - 1);
        if (vectorForEnd == null) return  RecyclerView.NO_POSITION;
        targetPos = 0;
        if (layoutManager.d()) {
            // Unlike the cached helpers used by b() and d(), this one is rebuilt whenever its a
            // field differs from the passed layout manager.
            if (horizontalHelper == null || horizontalHelper.a != layoutManager)
                horizontalHelper = new
            N_2(layoutManager, 0);
            // Only velocityX is passed here and only velocityY below, so each call measures a
            // single axis.
            targetPos = calculateSnapDistance(layoutManager, horizontalHelper, velocityX, 0);
            if (vectorForEnd.x < 0.0f) {
                targetPos = -targetPos;
            }
        }
        // A vertical distance takes precedence over the horizontal one
        if (layoutManager.e()) {
            if (verticalHelper == null || verticalHelper.a != layoutManager)
                verticalHelper = new
            N_2(layoutManager, 1);
            targetPos = calculateSnapDistance(layoutManager, verticalHelper, 0, velocityY);
            if (vectorForEnd.y < 0.0f) {
                targetPos = -targetPos;
            }
        }
        // A zero item count means no move. Otherwise the result is clamped: at position 5 a count
        // of -8 gives -3 and becomes 0; with 10 items, position 8 plus 4 gives 12 and becomes 9.
        if (targetPos == 0) return RecyclerView.NO_POSITION;
        targetPos = currentPosition + targetPos;
        if (targetPos < 0) targetPos = 0;
        if (targetPos >= itemCount) targetPos = itemCount - 1;
        return targetPos;
    }
    @Override
    public final void a(RecyclerView recyclerView) {
        if (this.gravity == Gravity.START || this.gravity == Gravity.END) {
            isRtl = recyclerView.getContext().getResources().getConfiguration()
                .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
        if (flingListener != null) {
            recyclerView.j(touchListener);
        }
        super.a(recyclerView);
    }
    // Converts the fling distance into a number of items, based on the average size of the visible children
    public final int calculateSnapDistance(final
    f0_2 layoutManager, final N_2 helper, final int velocityX, final int velocityY) {
        // The final X and Y of b after this call supply the fling distance; the one larger in
        // magnitude is used below.
        b.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE,
            Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        // Stays 1.0 when there are no children or the measured span is zero, so the distance is
        // then used as an item count unchanged.
        float distanceForAllViews = 1.0f;
        int childCount = layoutManager.v();
        if (childCount != 0) {
            View startView = null;
            View endView = null;
            int startPos = Integer.MAX_VALUE;
            int endPos = Integer.MIN_VALUE;
            for (int i = 0; i < childCount; i++) {
                final View child = layoutManager.u(i);
                int pos = f0_2.H(child);
                if (pos == RecyclerView.NO_POSITION) continue;
                if (pos < startPos) {
                    startPos = pos;
                    startView = child;
                }
                if (pos > endPos) {
                    endPos = pos;
                    endView = child;
                }
            }
            if (startView != null && endView != null) {
                final int start = Math.min(helper.e(startView), helper.e(endView));
                final int distance2 = Math.max(helper.b(startView), helper.b(endView)) - start;
                if (distance2 != 0) {
                    // Average item size: the span from the smaller helper.e to the larger helper.b
                    // of the two end views, over the item count they cover; e.g. positions 3 to 6
                    // spanning 800 give 200.
                    distanceForAllViews = distance2 * 1.0f / (endPos - startPos + 1);
                }
            }
        }
        if (distanceForAllViews <= 0.0f) return 0;
        int velocity = Math.abs(b.getFinalX()) > Math.abs(b.getFinalY())
            ? b.getFinalX()
            : b.getFinalY();
        // E.g. a distance of 1000 over 200 per item rounds to 5 items; a negative distance gives a
        // negative count.
        return Math.round(velocity / distanceForAllViews);
    }
    public final View findStartView(final f0_2 layoutManager, final N_2 helper) {
        int firstChild;
        if (!(layoutManager instanceof LinearLayoutManager)) return null;

        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
        if ((firstChild = llm.O0()) == RecyclerView.NO_POSITION) return null;
        final View child = layoutManager.q(firstChild);
        float visibleSize;

        if (isRtl) {
            visibleSize = helper.b(child);
        } else {
            visibleSize = helper.k() - helper.e(child);
        }
        float childSize = helper.c(child);
        // Float division: a zero-size child yields Infinity or NaN instead of throwing, and NaN
        // fails the 0.5 test.
        float visibleRatio = visibleSize / childSize;

        int lastView = llm.v();
        final View firstVisible = llm.Q0(0, lastView, true, false);
        // 1 when the first view found by Q0 from index 0 onward is adapter position 0, else 0.
        int atBeginning = (firstVisible != null ? f0_2.H(firstVisible) : RecyclerView.NO_POSITION) == 0 ? 1 : 0;

        // More than half visible and not at the start returns this child; at the start returns
        // null; otherwise the previous position is used. E.g. 120 of 200 visible (0.6) keeps the
        // child, while 80 of 200 (0.4) moves to firstChild - 1.
        if (visibleRatio > 0.5f && atBeginning == 0) {
            return child;
        } else if (atBeginning != 0) {
            return null;
        } else {
            firstChild -= 1;
            return layoutManager.q(firstChild);
        }
    }
    public final View findEndView(final f0_2 layoutManager, final N_2 helper) {
        int lastChild;
        if (!(layoutManager instanceof LinearLayoutManager)) return null;
        final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
        if ((lastChild = llm.N0()) == RecyclerView.NO_POSITION) return null;
        final View child = layoutManager.q(lastChild);
        float visibleSize;
        if (isRtl) {
            visibleSize = helper.k() - helper.e(child);
        } else {
            visibleSize = helper.b(child);
        }
        float childSize = helper.c(child);
        float visibleRatio = visibleSize / childSize;
        final int lastView = llm.v();
        final View lastVisible = llm.Q0(lastView -
            1, -1, true, false);
        // atEnd is 1 only when the view found by Q0 scanning back from the last child holds the
        // adapter's last position, B() - 1.
        final int atEnd = (lastVisible != null ? f0_2.H(lastVisible) : RecyclerView.NO_POSITION)
            == layoutManager.B() - 1 ? 1 : 0;
        if (visibleRatio > 0.5f && atEnd == 0) {
            return child;
        } else if (atEnd != 0) {
            return null;
        } else {
            lastChild = lastChild + 1;
            return layoutManager.q(lastChild);
        }
    }
    public final int distanceToStart(final View targetView, final N_2 helper, final boolean alreadyPreScaled) {
        // In RTL each distance method hands off to the other once with alreadyPreScaled true,
        // which stops them calling each other back.
        if (isRtl && !alreadyPreScaled) {
            return distanceToEnd(targetView, helper, true);
        }
        return helper.b(targetView) - helper.g();
    }
    public final int distanceToEnd(final View targetView, final N_2 helper, final boolean alreadyPreScaled) {
        if (isRtl && !alreadyPreScaled) {
            return distanceToStart(targetView, helper, true);
        }
        return helper.e(targetView) - helper.j();
    }
}
