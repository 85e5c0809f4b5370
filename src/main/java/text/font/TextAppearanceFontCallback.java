/*
 * Extends the Material library class of the same simple name. Other files in this package import
 * that name with a single-type import, and that import picks the Material class rather than this
 * one.
 */
package text.font;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback.ApplyFont;

/**
 * Applies a retrieved typeface, or the fallback typeface on failure, through textAppearance.
 */
public final class TextAppearanceFontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {
    public final ApplyFont textAppearance;
    public final Typeface fallbackTypeface;
    /**
     * Once true, both callbacks drop their result and leave the target's current typeface. The
     * failure reason and the boolean flag are ignored in every case.
     */
    public boolean cancelled;

    public TextAppearanceFontCallback(ApplyFont typedWrapper, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.textAppearance = typedWrapper;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            this.textAppearance.apply(this.fallbackTypeface);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            this.textAppearance.apply(typeface);
        }
    }
}
