/*
 * Touch listener that routes touches outside a dialog's content area to Dialog.onTouchEvent as a
 * copied event. A touch inside the area returns false and goes on to normal dispatch.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogOutsideTouchListener implements View.OnTouchListener {

    public final int left;
    public final int top;
    public final int touchSlop;
    public final Dialog dialog;

    public DialogOutsideTouchListener(Dialog dialog, Rect windowFrame) {
        this.dialog = dialog;
        // The frame's top-left offset shifts the content view's own position. For a frame at (0,
        // 80) and content at (24, 0) sized 600 by 400, the box spans 24 to 624 across and 80 to
        // 480 down.
        left = windowFrame.left;
        top = windowFrame.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final View decor = v.findViewById(android.R.id.content);
        float ll = decor.getLeft() + left;
        float rr = ll + decor.getWidth();
        float tt = decor.getTop() + top;
        float bb = tt + decor.getHeight();
        final RectF rectF = new RectF(ll, tt, rr,bb);
        if (rectF.contains(event.getX(), event.getY())) {
            // touch is inside the window
            return false;
        }
        // A copy is changed so that the original event stays as delivered.
        final MotionEvent copy = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // report the release as a touch outside the dialog
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Here the action is overwritten, so on these versions an ACTION_UP becomes ACTION_DOWN
        // instead of ACTION_OUTSIDE. With a slop of 16, the copy sits at (-17, -17).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // below API 28 deliver a press placed just beyond the window touch slop
            copy.setAction(MotionEvent.ACTION_DOWN);
            copy.setLocation(-(touchSlop + 1), -(touchSlop + 1));
        }
        v.performClick();

        return dialog.onTouchEvent(copy);
    }
}
