/*
 * Layout manager for a ViewPager2's list. It sizes the offscreen layout from the pager's page
 * limit, reports each page's row or column to accessibility, and answers false from n0. The pager
 * given to the constructor is kept in viewPager and read by the other overrides.
 */
package app.ui.pager;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.q0_2;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager extends LinearLayoutManager {

    public final ViewPager2 viewPager;

    public PagerLayoutManager(ViewPager2 viewPager2) {
        super(1);
        this.viewPager = viewPager2;
    }

    @Override
    public final void D0(@NonNull q0_2 state, @NonNull int[] extraLayoutSpace) {
        // A limit of -1 leaves the extra space to the superclass. Otherwise both the start and end
        // slots get the limit times the page size; for example, a limit of 2 with a page size of
        // 1080 gives 2160 on each side.
        int offscreenPageLimit = this.viewPager.getOffscreenPageLimit();
        if (offscreenPageLimit == -1) {
            super.D0(state, extraLayoutSpace);
            return;
        }
        int pageSize = this.viewPager.getPageSize();
        offscreenPageLimit *= pageSize;
        extraLayoutSpace[0] = offscreenPageLimit;
        extraLayoutSpace[1] = offscreenPageLimit;
    }

    @Override
    public final void V(@NonNull l0_2 recycler, @NonNull q0_2 state, @NonNull R.j_2 nodeInfo) {
        super.V(recycler, state, nodeInfo);
        this.viewPager.I.getClass();
    }

    @Override
    public final void X(@NonNull l0_2 recycler, @NonNull q0_2 state, @NonNull View view, @NonNull R.j_2 nodeInfo) {
        // The pager is taken from viewPager.I.t, not from the viewPager field. Orientation 1
        // (vertical) fills the row index and orientation 0 (horizontal) the column index, both
        // from f0_2.H(view), and the other index stays 0. Each span is 1, and the item is marked
        // as neither a heading nor selected.
        Object t = this.viewPager.I.t;
        ViewPager2 pager = (ViewPager2) t;
        int orientation = pager.getOrientation();
        int columnIndex = 0;
        int rowIndex = 0;
        if (orientation == 1) {
            pager.v.getClass();
            rowIndex = f0_2.H(view);
        }
        if (pager.getOrientation() == 0) {
            pager.v.getClass();
            columnIndex = f0_2.H(view);
        }
        AccessibilityNodeInfo.CollectionItemInfo itemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain
                (rowIndex, 1, columnIndex, 1, false, false);
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.a;
        accessibilityNodeInfo.setCollectionItemInfo(itemInfo);
    }

    @Override
    public final boolean i0(@NonNull l0_2 recycler, @NonNull q0_2 state, int i, @Nullable Bundle bundle) {
        this.viewPager.I.getClass();
        return super.i0(recycler, state, i, bundle);
    }

    @Override
    public final boolean n0(@NonNull RecyclerView parent, @NonNull View child, @NonNull final Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Always returns false and does nothing with the child or the rectangle.
        return false;
    }
}
