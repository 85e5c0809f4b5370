/*
 * Wraps a KeyListener so the delete and forward-delete keys are first offered to
 * EmojiCompat.handleOnKeyDown, which can remove a whole emoji span; every other call and key goes
 * straight to the wrapped listener.
 */
package app.widget.text;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import app.mapper.ApiResponseMapper;
import androidx.emoji2.text.EmojiCompat;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener keyListener;
    public final ApiResponseMapper metaHelper;

    public KeyListenerWrapper(KeyListener keyListener) {
        this.metaHelper = new ApiResponseMapper(15);
        this.keyListener = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.keyListener.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        boolean handled;

        ApiResponseMapper apiResponseMapper = this.metaHelper;
        apiResponseMapper.getClass();

        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        if (keyCode != 67) {
            // Any other key code leaves handled false without calling EmojiCompat.
            handled = keyCode != 112 ? false : EmojiCompat.handleOnKeyDown(editable, keyCode, event);
        } else {
            handled = EmojiCompat.handleOnKeyDown(editable, keyCode, event);
        }

        if (handled) {
            // After EmojiCompat edits the text, transient meta state such as a one-shot shift is
            // reset, as a normal key press would reset it.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }

        // Short-circuit: when EmojiCompat handled the key, the wrapped listener never sees this
        // key down.
        return handled ||
                this.keyListener.onKeyDown(view, editable, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return this.keyListener.onKeyOther(view, editable, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return this.keyListener.onKeyUp(view, editable, keyCode, event);
    }
}
