// Bridge in the cardview library's own package to members it keeps package-private (CardViewDelegate,
// RoundRectDrawable, RoundRectDrawableWithShadow), for the card padding code that the minifier merged
// into app/bridge/ApiResponseMapper.kt (CardViewApi21Impl.setMaxElevation/updatePadding).
package androidx.cardview.widget;

import android.graphics.Rect;

/**
 * The card's rounded background: its elevation (padding) and padding flags are set here and take
 * effect on updateBounds, through the drawable's own setPadding.
 */
public final class CardViewBackground {
    private final RoundRectDrawable drawable;
    private float elevation;
    private boolean useCompatPadding;
    private boolean preventCornerOverlap;

    /**
     * The constructor is package-private, so only code in this package can build the object. The
     * starting elevation is the drawable's current padding, so applying the object unchanged
     * passes that same padding value back.
     */
    CardViewBackground(RoundRectDrawable drawable, boolean useCompatPadding, boolean preventCornerOverlap) {
        this.drawable = drawable;
        this.elevation = drawable.getPadding();
        this.useCompatPadding = useCompatPadding;
        this.preventCornerOverlap = preventCornerOverlap;
    }

    public float getElevation() {
        return elevation;
    }

    /**
     * The setters only store values. Nothing changes on screen until updateBounds hands them to
     * the drawable.
     */
    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public void setUseCompatPadding(boolean useCompatPadding) {
        this.useCompatPadding = useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
    }

    /**
     * The radius is not stored here; it is read live from the drawable on every call.
     */
    public float getRadius() {
        return drawable.getRadius();
    }

    /** Applies the values set above; the drawable recomputes its bounds (bounds = null: its own). */
    public void updateBounds(Rect bounds) {
        // Whatever Rect is passed, only the three stored values reach the drawable, together in
        // one setPadding call.
        drawable.setPadding(elevation, useCompatPadding, preventCornerOverlap);
    }

    /**
     * Asks the drawable to redraw. It does not apply the stored values; only updateBounds does
     * that.
     */
    public void invalidateSelf() {
        drawable.invalidateSelf();
    }
}
