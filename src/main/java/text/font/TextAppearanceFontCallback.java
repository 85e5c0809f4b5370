package text.font;

import android.graphics.Typeface;

import app.ui.lifecycle.ViewUtils;
import app.ui.text.TypefaceHolder;
import app.wrapper.TypedWrapper;

/**
 * Applies a retrieved typeface, or the fallback typeface on failure, to the holder in
 * textAppearance.target. It refreshes only when applyTypeface returns true.
 */
public final class TextAppearanceFontCallback extends ViewUtils {
    public final TypedWrapper textAppearance;
    public final Typeface fallbackTypeface;
    public boolean cancelled;

    public TextAppearanceFontCallback(TypedWrapper typedWrapper, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.textAppearance = typedWrapper;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // After cancelled is set, late results are dropped.
        if (!this.cancelled) {
            TypefaceHolder holder = (TypefaceHolder) this.textAppearance.target;
            if (holder.applyTypeface(this.fallbackTypeface)) {
                holder.refresh(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (!this.cancelled) {
            TypefaceHolder holder = (TypefaceHolder) this.textAppearance.target;
            if (holder.applyTypeface(typeface)) {
                holder.refresh(false);
            }
        }
    }
}
