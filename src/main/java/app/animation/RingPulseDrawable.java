/*
 * Builds the one-second pulse animation for a stroked circle and draws that circle. Scale grows
 * from 0 to full size by 70% of the cycle and then holds. Alpha falls from 255 to 178 over the
 * same stretch and reaches 0 at the end. The drawing is centred in the draw bounds.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.PathInterpolator;

import app.bridge.SpriteAnimatorBuilder;

import interpolator.KeyframeInterpolator;

import sprite.BaseCircleDrawable;
import sprite.SpriteProperties;

public final class RingPulseDrawable extends BaseCircleDrawable {
    public RingPulseDrawable() {
        setFraction(0.0f);
    }

    @Override
    public final ValueAnimator createAnimator() {
        // The same fractions array drives the scale keyframes, the alpha keyframes and the
        // interpolator, so all three change phase together at 0.7.
        float[] fArr = {0.0f, 0.7f, 1.0f};
        SpriteAnimatorBuilder spriteAnimatorBuilder = new SpriteAnimatorBuilder(this);
        spriteAnimatorBuilder.addFloatKeyframes(fArr, SpriteProperties.SCALE, new Float[]{(float) Float.valueOf(0.0f), (float) Float.valueOf(1.0f), (float) Float.valueOf(1.0f)});
        Integer[] numArr = {(int) 255, (int) 178, 0};
        spriteAnimatorBuilder.addIntKeyframes(fArr, SpriteProperties.ALPHA, numArr);
        spriteAnimatorBuilder.duration = 1000L;
        KeyframeInterpolator keyframeInterpolator = new KeyframeInterpolator(new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f));
        keyframeInterpolator.fractions = fArr;
        spriteAnimatorBuilder.interpolator = keyframeInterpolator;
        return spriteAnimatorBuilder.build();
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        // Nothing is drawn until bounds have been assigned.
        if (drawBounds == null) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        // The radius is half the shorter side. For example, 120x80 bounds give a radius of 40 and,
        // by integer division, a stroke width of 40 / 12 = 3.
        int min = Math.min(drawBounds.width(), drawBounds.height()) / 2;
        paint.setStrokeWidth(min / 12);
        canvas.drawCircle(drawBounds.centerX(), drawBounds.centerY(), min, paint);
    }
}
