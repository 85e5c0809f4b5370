/*
 * Lets the parent lay out the child first. It then records the child's top and left in a helper
 * that is created on the first layout and kept afterwards. Finally it offsets the view vertically
 * and horizontally by the difference between its current position and the recorded one.
 */
package app.behavior;

import coordinator.Behavior;

import viewtree.ViewTreeUtils;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.l_2;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends Behavior {
    public l_2 viewOffsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        // Layout must run first; otherwise getTop and getLeft would report the previous position.
        layoutChildSuper(coordinatorLayout, view, i);
        // The helper holds the view from the first layout, and every later layout reuses it.
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new l_2(view);
        }
        // Remember the laid-out position, then move the view back onto it.
        l_2 viewOffsetHelper = this.viewOffsetHelper;
        View view2 = viewOffsetHelper.c;
        viewOffsetHelper.q = view2.getTop();
        viewOffsetHelper.r = view2.getLeft();
        l_2 viewOffsetHelper2 = this.viewOffsetHelper;
        View view3 = viewOffsetHelper2.c;
        int i2 = 0 - (view3.getTop() - viewOffsetHelper2.q);
        WeakHashMap weakHashMap = ViewTreeUtils.viewPropertyAnimatorMap;
        view3.offsetTopAndBottom(i2);
        view3.offsetLeftAndRight(0 - (view3.getLeft() - viewOffsetHelper2.r));
        return true;
    }

    /**
     * Subclasses can override this to change how the child is positioned before its coordinates
     * are recorded.
     */
    public void layoutChildSuper(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.k(i, view);
    }
}
