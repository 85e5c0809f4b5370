/*
 * An InputFilter tied to one TextView; EnabledTransformation adds a single instance of it to the
 * view's filters while enabled. In the layout editor it returns the source unchanged.
 */
package app.widget.text;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        if (!this.textView.isInEditMode()) {
            EmojiCompat.get();
            throw null;
        }
        return source;
    }
}
