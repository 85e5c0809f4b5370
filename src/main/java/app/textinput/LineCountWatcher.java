/*
 * Watches an EditText inside a TextInputLayout. After each edit it calls back into that layout and
 * restores the layout's I0 minimum height when the text drops to fewer lines. Only
 * afterTextChanged does any work, and the line count from the previous edit is kept between calls.
 */
package app.textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountWatcher implements TextWatcher {

    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public int lastLineCount;

    public LineCountWatcher(TextInputLayout textInputLayout, EditText editText){

        this.textInputLayout = textInputLayout;
        this.editText = editText;
        // The count is seeded from the text as it is at construction, so the first edit compares
        // against that state.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {

        textInputLayout.u(!textInputLayout.P0, false);

        // n and v receive the edited text only when the layout's z and H_3 flags are set.
        if (textInputLayout.z)
            textInputLayout.n(editable);

        if (textInputLayout.H_3)
            textInputLayout.v(editable);

        int lineCount = editText.getLineCount();
        if (lineCount != lastLineCount) {
            // Example: going from 3 lines to 2 resets the minimum height to I0 if it differs.
            // Growing from 2 lines to 3 only records the new count.
            if (lineCount < lastLineCount && editText.getMinimumHeight() != textInputLayout.I0)
                editText.setMinimumHeight(textInputLayout.I0);

            lastLineCount = lineCount;
        }
    }
}
