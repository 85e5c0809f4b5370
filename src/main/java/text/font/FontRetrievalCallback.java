/*
 * Bridges an AndroidX font callback to a Material font callback for one TextAppearance. On success
 * it stores the typeface with textStyle applied. In both outcomes it sets fontLoaded before
 * forwarding, so later loadTypeface calls return the stored typeface instead of loading again.
 */
package text.font;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;
import androidx.core.content.res.ResourcesCompat.FontCallback;

public final class FontRetrievalCallback extends FontCallback {
    public final TextAppearance textAppearance;

    public final TextAppearanceFontCallback callback;

    public FontRetrievalCallback(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.textAppearance.fontLoaded = true;
        this.callback.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        textAppearance.typeface = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.fontLoaded = true;
        // Passes false here, while fetchFontAsync passes true on its immediate path, so receivers
        // can tell a later result from an immediate one.
        callback.onFontRetrieved(textAppearance.typeface, false);
    }
}
