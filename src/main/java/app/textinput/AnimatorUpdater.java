/*
 * Serves as one animation-update listener for four kinds of target, chosen by type. Type 0 passes
 * the animated Float to TextInputLayout's K0.k. Type 1 sets an AnimatedDrawable's layer progress
 * from that drawable's own animator. Type 2 scales an OtpView's text size and alpha by the
 * animated value. Any other type passes the value to a BottomSheetBehavior's i.m. The target
 * object must match its type, or the cast throws ClassCastException.
 */
package app.textinput;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import app.anim.AnimatedDrawable;
import app.anim.layer.AnimationLayer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.mukeshsolanki.OtpView;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;

    public AnimatorUpdater(Object target, int type){
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animator) {
        switch (type){
            case 0: {

                TextInputLayout layout = (TextInputLayout) target;
                layout.K0.k(((Float) animator.getAnimatedValue()));
                break;
            }
            case 1: {
                AnimatedDrawable drawable = (AnimatedDrawable) target;
                AnimationLayer layer = drawable.layer;
                // This case ignores the animator argument and reads drawable.animator instead. A
                // null layer skips the update.
                if (layer != null)
                    layer.setProgress(drawable.animator.getAbsoluteValue());

                break;
            }
            case 2: {
                    // The cast unboxes the animated value, so the animator must yield Floats.
                    // Example: a value of 0.5 with getTextSize() 40 sets the size to 20 and the
                    // alpha to (int) 127.5 = 127. postInvalidate requests a redraw and may be
                    // called off the UI thread.
                    float value = (float) animator.getAnimatedValue();

                    OtpView view = (OtpView) target;
                    view.w.setTextSize(
                            view.getTextSize() * value
                    );
                    view.w.setAlpha((int) (255 * value));
                    view.postInvalidate();

                break;
            }
            default: {

                float value = (float) animator.getAnimatedValue();

                BottomSheetBehavior h = (BottomSheetBehavior) target;
                // When h.i is null the update is dropped rather than thrown.
                if(h.i != null)
                    h.i.m(value);

                break;
            }

        }
    }
}
