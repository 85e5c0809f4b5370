package app.widget.text;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import app.widget.emoji.KeyUtils;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    /**
     * In edit mode, source is returned unchanged, so previews show the text as typed.
     */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        if (!this.textView.isInEditMode()) {
            KeyUtils.getInstance();
            throw null;
        }
        return source;
    }
}
