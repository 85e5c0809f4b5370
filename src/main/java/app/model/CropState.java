/*
 * Mutable crop settings: source and target rectangles, rotation and scale, with no checks.
 */
package app.model;

import android.graphics.RectF;

public final class CropState {
    public RectF sourceRect;
    public RectF destRect;
    public float rotation;
    public float scale;
}
