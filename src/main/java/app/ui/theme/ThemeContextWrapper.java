/*
 * Turns a view's context into one that carries its materialThemeOverlay, which is read from the
 * view's style. Any android:theme or app:theme set on the view is then reapplied on top, so it
 * wins over the overlay.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeContextWrapper {

    public static Context obtainThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray val = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int themeId = val.getResourceId(0, 0);
        val.recycle();
        // Returning early when the context already wraps this exact theme avoids stacking the same
        // overlay twice.
        boolean skip = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeId;
        if (themeId == 0 || skip) {
            return context;
        }
        
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, themeId);
        val = context.obtainStyledAttributes(attrs, themeAttrs);
        int a = val.getResourceId(0, 0);
        int b = val.getResourceId(1, 0);
        val.recycle();
        // android:theme is preferred, and app:theme is used only when the first is absent; for
        // example, a=0 and b=T gives T.
        int c = a != 0 ? a : b;
        if (c != 0) {
            wrapper.getTheme().applyStyle(c, true);
        }
        return wrapper;
    }

    public static final int[] themeAttrs;

    public static final int[] styleAttrs;

    static {
        int[] a = new int[2];
        a[0] = android.R.attr.theme;
        a[1] = R.attr.theme;
        themeAttrs = a;
        styleAttrs = new int[]{R.attr.materialThemeOverlay};
    }
}
