/*
 * Builds a 1.8-second animator that moves one sprite around a square corner path. The sprite goes
 * right to (0.75, 0), down to (0.75, 0.75), left to (0, 0.75) and back to the origin. Meanwhile it
 * rotates through a full negative turn and shrinks to half size at the 0.25 and 0.75 points. The
 * configured start frame is passed to the builder, and a negative value is clamped to zero.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.util.Log;

import app.bridge.SpriteAnimatorBuilder;

import sprite.BaseSpriteDrawable;
import sprite.SpriteProperties;

public final class SpriteSpinnerDrawable extends BaseSpriteDrawable {
    public final int startFrame;

    public SpriteSpinnerDrawable(int i) {
        super(1);
        this.startFrame = i;
    }

    @Override
    public final ValueAnimator createAnimator() {
        // Six shared fractions. Between 0.5 and 0.51, rotation steps from -179 to -180 while
        // translation and scale hold still.
        float[] fArr = {0.0f, 0.25f, 0.5f, 0.51f, 0.75f, 1.0f};
        SpriteAnimatorBuilder spriteAnimatorBuilder = new SpriteAnimatorBuilder(this);
        // At fraction 0.25 the sprite sits at (0.75, 0), rotated -90 degrees, at half scale.
        spriteAnimatorBuilder.addIntKeyframes(fArr, SpriteProperties.ROTATION, new Integer[]{(int) 0, (int) -90, (int) -179, (int) -180, (int) -270, (int) -360});
        spriteAnimatorBuilder.addFloatKeyframes(fArr, SpriteProperties.TRANSLATE_X, new Float[]{(float) Float.valueOf(0.0f), (float) Float.valueOf(0.75f), (float) Float.valueOf(0.75f), (float) Float.valueOf(0.75f), (float) Float.valueOf(0.0f), (float) Float.valueOf(0.0f)});
        spriteAnimatorBuilder.addFloatKeyframes(fArr, SpriteProperties.TRANSLATE_Y, new Float[]{(float) Float.valueOf(0.0f), (float) Float.valueOf(0.0f), (float) Float.valueOf(0.75f), (float) Float.valueOf(0.75f), (float) Float.valueOf(0.75f), (float) Float.valueOf(0.0f)});
        spriteAnimatorBuilder.addFloatKeyframes(fArr, SpriteProperties.SCALE, new Float[]{(float) Float.valueOf(1.0f), (float) Float.valueOf(0.5f), (float) Float.valueOf(1.0f), (float) Float.valueOf(1.0f), (float) Float.valueOf(0.5f), (float) Float.valueOf(1.0f)});
        spriteAnimatorBuilder.duration = 1800L;
        spriteAnimatorBuilder.setFractions(fArr);
        int i = this.startFrame;
        // A negative start frame is logged and replaced, so a value of -3 becomes 0 before it
        // reaches the builder.
        if (i < 0) {
            Log.w("SpriteAnimatorBuilder", "startFrame should always be non-negative");
            i = 0;
        }
        spriteAnimatorBuilder.startFrame = i;
        return spriteAnimatorBuilder.build();
    }
}
