// Bridge in Material's textfield package to a member it keeps package-private, for
// app/textinput/StartIconLayout (Material's StartCompoundLayout, merged into the app).
package com.google.android.material.textfield;

public final class TextInputLayoutAccess {
    /**
     * No instances are made; the class only forwards a static call.
     */
    private TextInputLayoutAccess() {
    }

    /** TextInputLayout.updateDummyDrawables(): re-lays the start/end compound drawables of its EditText. */
    public static boolean updateDummyDrawables(TextInputLayout layout) {
        // Returns the layout's own boolean result unchanged, and the caller decides what it means.
        return layout.updateDummyDrawables();
    }
}
