/*
 * Wraps an EditText's InputConnection so that deletions from the input method go first to
 * EmojiCompat.handleDeleteSurroundingText, which can remove a whole emoji span. When it reports
 * nothing handled, the wrapped connection deletes as usual.
 */
package app.widget.text;

import android.text.Editable;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;
import app.mapper.ApiResponseMapper;

public final class EditInputConnection extends InputConnectionWrapper {
    public final ApiResponseMapper keyHandler;
    public final EditText editText;

    public EditInputConnection(EditText editText, InputConnection inputConnection) {
        // false makes the wrapper's target fixed, so setTarget cannot swap the connection later.
        super(inputConnection, false);
        this.editText = editText;
        this.keyHandler = new ApiResponseMapper(15);
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editable = this.editText.getEditableText();
        ApiResponseMapper apiResponseMapper = this.keyHandler;
        apiResponseMapper.getClass();
        // The last argument tells EmojiCompat whether the lengths count UTF-16 chars (false here)
        // or code points (true in the method below).
        return EmojiCompat.handleDeleteSurroundingText(
                this, editable, beforeLength, afterLength, false) ||
                super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editable = this.editText.getEditableText();
        ApiResponseMapper apiResponseMapper = this.keyHandler;
        apiResponseMapper.getClass();
        return EmojiCompat.handleDeleteSurroundingText(
                this, editable, beforeLength, afterLength, true) ||
                super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
