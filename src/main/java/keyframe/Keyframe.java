/*
 * Holds one animation keyframe: the start and end values, the frame range, and the interpolators.
 * It converts frames into progress fractions of the owning LottieComposition. Float.MIN_VALUE in
 * startProgress and endProgress marks a progress that has not been computed yet. The getters fill
 * these fields lazily and then return the cached value. With no composition, progress is fixed at
 * 0 to 1.
 */
package keyframe;

import com.airbnb.lottie.LottieComposition;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public Float endFrame;
    public float endProgress;
    public Object endValue;
    public final LottieComposition composition;
    public float compositionEndProgress;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public float compositionStartProgress;
    public int compositionEndFrame;
    public int compositionStartFrame;
    public PointF pathStartPoint;
    public PointF pathEndPoint;
    public final Object startValue;
    public float startProgress;
    public final float startFrame;

    /**
     * Builds a static keyframe: same start and end value, no composition, and no interpolators, so
     * isHold is true and progress spans 0 to 1.
     */
    public Keyframe(Object value) {
        this.compositionStartProgress = -3.9876458E6f;
        this.compositionEndProgress = -3.9876458E6f;
        this.compositionStartFrame = 784923401;
        this.compositionEndFrame = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Single-interpolator form. The x and y interpolators stay null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.compositionStartProgress = -3.9876458E6f;
        this.compositionEndProgress = -3.9876458E6f;
        this.compositionStartFrame = 784923401;
        this.compositionEndFrame = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.compositionStartProgress = -3.9876458E6f;
        this.compositionEndProgress = -3.9876458E6f;
        this.compositionStartFrame = 784923401;
        this.compositionEndFrame = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Per-axis interpolators with no end frame. getEndProgress then treats the keyframe as running
     * to the end of the composition, a progress of 1.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.compositionStartProgress = -3.9876458E6f;
        this.compositionEndProgress = -3.9876458E6f;
        this.compositionStartFrame = 784923401;
        this.compositionEndFrame = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.pathStartPoint = null;
        this.pathEndPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Adds the keyframe's share of the composition length to the start progress. For a composition
     * of frames 0 to 60 with startFrame 15 and endFrame 45, start = 15/60 = 0.25 and end = 0.25 +
     * 30/60 = 0.75.
     */
    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float start = this.getStartProgress();
                this.endProgress = start + (float)(this.endFrame - this.startFrame) / (float)(this.composition.getEndFrame() - this.composition.getStartFrame());
            }
        }
        return this.endProgress;
    }

    /**
     * Position of startFrame within the composition's frame range. For frames 0 to 60, startFrame
     * 15 gives 0.25. The result is cached after the first call.
     */
    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - this.composition.getStartFrame()) / (this.composition.getEndFrame() - this.composition.getStartFrame());
        }
        return this.startProgress;
    }

    /**
     * A keyframe is held, meaning its value does not change across its range, only when all three
     * interpolators are null. This includes the single-value constructor.
     */
    public final boolean isHold() {
        if (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Prints only the main interpolator, not the x or y interpolators.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
