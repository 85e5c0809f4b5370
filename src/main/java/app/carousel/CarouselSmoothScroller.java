/*
 * Smooth scroller whose behaviour is chosen by mode. In mode 0, f returns null and b and c return
 * 0. Modes 1 and 2 share a speed of 100 over the screen density and snap to the distances computed
 * by the owner's b method. They then fill the action with those distances, a duration and the
 * inherited interpolator. Mode 1 also caps the scroll time at 100; other modes defer to the
 * superclass.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.K_2;
import androidx.recyclerview.widget.O_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.z0_2;

public final class CarouselSmoothScroller extends K_2 {

    /**
     * Must be an O_2 in mode 1 and a z0_2 in mode 2, since h casts it to those types; other modes
     * never read it.
     */
    public final Object owner;
    public final int mode;

    public CarouselSmoothScroller(Object owner, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public PointF f(int targetPosition) {
        if (mode != 0) {
            return super.f(targetPosition);
        } else {
            return null;
        }
    }

    @Override
    public int b(View view, int snapPreference) {
        if (mode != 0) {
            return super.b(view, snapPreference);
        } else {
            return 0;
        }
    }

    @Override
    public int c(View view, int snapPreference) {
        if (mode != 0) {
            return super.c(view, snapPreference);
        } else {
            return 0;
        }
    }

    @Override
    public float d(DisplayMetrics displayMetrics) {
        if (mode != 2) {
            if (mode != 1) {
                return super.d(displayMetrics);
            } else {
                // Speed is 100 divided by the screen density, e.g. 100 / 400 dpi = 0.25; mode 2
                // below returns the same value.
                return 100.0f / displayMetrics.densityDpi;
            }
        } else {
            return 100.0f / displayMetrics.densityDpi;
        }
    }

    @Override
    public void h(View targetView, o0_2 action) {
        if (mode != 2) {
            if (mode != 1) {
                super.h(targetView, action);
            } else {
                O_2 helper = (O_2) this.owner;
                RecyclerView recyclerView = helper.a;
                int[] snapDistances = helper.b(recyclerView.getLayoutManager(), targetView);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                // The larger absolute axis distance sets the time, so a snap of (-300, 120) is
                // timed as 300 pixels.
                int time = e(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.j;
                    action.a = dx;
                    action.b = dy;
                    // The time is divided by 0.3356 and rounded up, e.g. 100 becomes 298; the
                    // action is filled only when the time is positive, so a zero time leaves it
                    // untouched.
                    action.c = (int) Math.ceil((double) time / 0.3356);
                    action.e = decelerateInterpolator;
                    action.f = true;
                }
            }
        } else {
            z0_2 helper = (z0_2) this.owner;
            RecyclerView recyclerView = helper.a;
            // Mode 2 leaves the action untouched when the owner's RecyclerView is null.
            if (recyclerView != null) {
                int[] snapDistances = helper.b(recyclerView.getLayoutManager(), targetView);
                int dx = snapDistances[0];
                int dy = snapDistances[1];
                int time = e(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.j;
                    action.a = dx;
                    action.b = dy;
                    action.c = (int) Math.ceil((double) time / 0.3356);
                    action.e = decelerateInterpolator;
                    action.f = true;
                }
            }
        }
    }

    @Override
    public int e(int dx) {
        if (mode != 1) {
            return super.e(dx);
        } else {
            // Mode 1 holds the inherited time to at most 100 before h divides it, e.g. an
            // inherited 250 becomes 100.
            return Math.min(100, super.e(dx));
        }
    }
}
