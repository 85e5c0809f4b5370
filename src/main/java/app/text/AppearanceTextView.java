/*
 * Text view that, after applying a text appearance, also applies a line height read from that
 * appearance style. setTextAppearance hands the style's attributes to resolveDimension. That
 * method tries candidate attribute indexes in order, follows theme references, and returns the
 * first pixel size it finds, or -1.
 */
package app.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import app.res.styleable.StyleableAttrs;

public final class AppearanceTextView extends AppCompatTextView {

    public AppearanceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        // The boolean defaults to true, so line heights apply unless the theme turns them off.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray a = context.getTheme().obtainStyledAttributes(resId, StyleableAttrs.ShapeAttrs);
            // Indexes 1 and 2 are tried in that order. For example, if index 1 is unset and index
            // 2 is 20sp, the result is 20sp in pixels. Theme references resolve through the view's
            // own context, not the one passed in.
            int lineSpacing = resolveDimension(getContext(), a, 1, 2);
            a.recycle();

            // Apply the line height to the text view
            if (lineSpacing >= 0) {
                // -1 means neither index held a dimension, so the current line height is kept.
                setLineHeight(lineSpacing);
            }
        }
    }

    public static int resolveDimension(
            Context context,
            TypedArray a,
            int... attrs
    ) {
        int result = -1;
        // The loop stops at the first non-negative result, so a value of 0 counts as found and
        // later indexes are skipped.
        for (int i = 0; i < attrs.length && result < 0; i++) {
            int attr = attrs[i];
            TypedValue tv = new TypedValue();
            if (a.getValue(attr, tv) &&
                    tv.type == TypedValue.TYPE_ATTRIBUTE) {
                // the value points to a theme attribute, resolve it through the theme
                int resolved = tv.data;
                TypedArray fb = context.getTheme()
                        .obtainStyledAttributes(
                                new int[]{resolved}
                        );
                result = fb.getDimensionPixelSize(0, -1);
                fb.recycle();
            } else {
                // directly read an int dimension
                result =
                        a.getDimensionPixelSize(attr, -1);
            }
        }
        return result;
    }

}
