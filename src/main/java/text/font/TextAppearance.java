/*
 * Reads a text style from a style resource once, then resolves a typeface and applies it, with
 * colors, shadow, size and letter spacing, to a TextPaint. The typeface sources are tried in
 * order: a font resource (cached, loaded synchronously or fetched asynchronously), then the family
 * name, then typefaceIndex. fontLoaded and typeface are shared mutable state, and once fontLoaded
 * is set no load is tried again. When the font is not cached, applyFontToPaint paints with a
 * fallback first and repaints when the fetch ends.
 */
package text.font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.scheduling.FontUtils;
import app.res.styleable.StyleableAttrs;
import com.google.android.material.resources.TypefaceUtils;
import com.google.android.material.resources.TextAppearanceFontCallback;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.core.content.res.ResourcesCompat;

public final class TextAppearance {
    public boolean fontLoaded = false;
    public float textSize;
    public final String fontFamily;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float letterSpacing;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final int textStyle;
    public final int typefaceIndex;
    public final int fontResId;
    public final boolean hasLetterSpacing;
    public Typeface typeface;

    public TextAppearance(Context context, int id) {
        // Values are read by index from StyleableAttrs.MotionAttrs. If the typefaceIndex attribute
        // is absent it defaults to 1, which resolveTypeface maps to SANS_SERIF.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(id, StyleableAttrs.MotionAttrs);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = FontUtils.resolveColorStateList(context, obtainStyledAttributes, 3);
        FontUtils.resolveColorStateList(context, obtainStyledAttributes, 4);
        FontUtils.resolveColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        this.typefaceIndex = obtainStyledAttributes.getInt(1, 1);
        // Font attribute 12 takes precedence; fall back to 10 when it is absent
        int fontAttr = 12;
        if (!obtainStyledAttributes.hasValue(12)) {
            fontAttr = 10;
        }
        // One index feeds both fields. fontResId is 0 when the value is not a resource reference,
        // which later means there is no font resource to fetch; fontFamily keeps the string form
        // for Typeface.create.
        this.fontResId = obtainStyledAttributes.getResourceId(fontAttr, 0);
        this.fontFamily = obtainStyledAttributes.getString(fontAttr);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = FontUtils.resolveColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0F);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0F);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0F);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(id, StyleableAttrs.ShapeAttrs);
        // Records whether letter spacing was set at all, so applyMetricsToPaint leaves the paint's
        // spacing alone when the style does not give one.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0F);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills typeface only while it is null: first from fontFamily by name, then from
     * typefaceIndex, with textStyle applied. In that mapping 1, 2 and 3 give SANS_SERIF, SERIF and
     * MONOSPACE, and any other value gives DEFAULT. For example, typefaceIndex 2 with no family
     * and textStyle 1 yields SERIF in the bold style.
     */
    public final void resolveTypeface() {
        Typeface typeface = this.typeface;
        int i = this.textStyle;

        if (typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, i);
            }
        }

        if (this.typeface == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;

                case 2:
                    this.typeface = Typeface.SERIF;
                    break;

                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;

                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, i);
        }
    }

    /**
     * Returns the stored typeface once fontLoaded is set. Otherwise it loads the font resource
     * synchronously, unless the context is restricted, and fills any gap through resolveTypeface.
     * It marks the font loaded even when loading failed.
     */
    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface loadFont = ResourcesCompat.getFont(context, this.fontResId);
                // Assigned before the null check, so a null result clears any earlier typeface and
                // resolveTypeface below rebuilds one.
                this.typeface = loadFont;
                if (loadFont != null) {
                    this.typeface = Typeface.create(loadFont, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * Uses a cached font when there is one; otherwise it sets an interim typeface, and fontResId 0
     * means there is nothing to fetch. When the font is already settled, the callback runs at once
     * with true; otherwise FontRetrievalCallback receives the later result.
     */
    public final void fetchFontAsync(Context context, TextAppearanceFontCallback callback) {
        if (isFontResourceAvailable(context)) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }

        if (this.fontResId == 0) {
            this.fontLoaded = true;
        }

        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }

        try {
            FontCallback fontCallback = new FontRetrievalCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context skips loading, and failure reason -4 goes through
                // fontCallback just as a failed load would.
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, this.fontResId, fontCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            // Marks the font loaded before reporting, so later loadTypeface calls do not retry a
            // failed lookup.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when fontResId is non-zero, the context is not restricted and ResourcesCompat
     * already has that font cached. It never starts a load.
     */
    public final boolean isFontResourceAvailable(Context context) {
        Typeface typeface = null;
        int i = this.fontResId;
        if (i != 0) {
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getCachedFont(context, i);
            }
        }
        return typeface != null;
    }

    /**
     * Text color is picked for the paint's drawableState and falls back to the list's default, or
     * to opaque black 0xFF000000 when there is no textColor. Shadow color follows the same rule
     * but falls back to 0.
     */
    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback viewUtils) {
        int colorForState;
        applyFontToPaint(context, textPaint, viewUtils);

        ColorStateList colorStateList = this.textColor;
        if (colorStateList != null) {
            colorForState = colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor());
        } else {
            colorForState = 0xFF000000;
        }

        textPaint.setColor(colorForState);
        ColorStateList colorStateList2 = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0);
    }

    /**
     * With a cached font, the final typeface goes on the paint right away. Otherwise the interim
     * typeface is applied first, and PaintApplyingFontCallback re-applies metrics to the same
     * paint when the fetch completes, which can happen before this method returns.
     */
    public final void applyFontToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        if (isFontResourceAvailable(context)) {
            applyMetricsToPaint(context, textPaint, loadTypeface(context));
        } else {
            resolveTypeface();
            applyMetricsToPaint(context, textPaint, this.typeface);
            fetchFontAsync(context, new PaintApplyingFontCallback(this, context, textPaint, callback));
        }
    }

    public final void applyMetricsToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface typeface2 = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (typeface2 != null) {
            typeface = typeface2;
        }
        textPaint.setTypeface(typeface);
        // Only style bits the typeface lacks are emulated. For example, textStyle 3 on a typeface
        // whose style is 1 gives ~1 & 3 = 2, so fake bold stays off and the text is skewed by
        // -0.25.
        int style = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
