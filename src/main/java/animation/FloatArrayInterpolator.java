/*
 * Maps an animation fraction onto straight-line segments between evenly spaced values, clamping to
 * 0 and 1 at the ends.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator
implements Interpolator {
    public final float[] values;
    public final float segmentLength;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        this.segmentLength = 1.0f / (float)(values.length - 1);
    }

    @Override
    public final float getInterpolation(float fraction) {
        if (fraction >= 1.0f) {
            return 1.0f;
        }
        if (fraction <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // With 5 values and fraction 0.6, index = min((int) 2.4, 3) = 2, and the local fraction is
        // (0.6 - 0.5) / 0.25 = 0.4 between values[2] and values[3].
        int index = Math.min((int)((float)(values.length - 1) * fraction), values.length - 2);
        float segment = this.segmentLength;
        fraction -= (float)index * segment;
        float startValue = values[index];
        float endValue = values[index + 1];
        fraction /= segment;
        return (endValue - startValue) * fraction + startValue;
    }
}
