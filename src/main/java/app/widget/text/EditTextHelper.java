/*
 * Rejects a null EditText with the given message before building the L1 delegate from it.
 */
package app.widget.text;

import android.widget.EditText;

import com.google.android.gms.internal.measurement.L1;

import app.util.Preconditions;

public final class EditTextHelper {
    public final L1 delegate;

    public EditTextHelper(EditText editText) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        this.delegate = new L1(editText);
    }
}
