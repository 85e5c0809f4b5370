/*
 * Wraps another font callback so that a font arriving later is also applied to one TextPaint. On
 * success, TextAppearance.applyMetricsToPaint sets the typeface, style emulation, size and spacing
 * on the paint, and then the result is forwarded. On failure only the wrapped callback is told,
 * and the paint keeps the typeface applied earlier.
 */
package text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public final class PaintApplyingFontCallback extends TextAppearanceFontCallback {
    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public PaintApplyingFontCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        textAppearance.applyMetricsToPaint(context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }
}
