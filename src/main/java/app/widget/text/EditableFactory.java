/*
 * An Editable.Factory that builds editables through SpannableBuilderAccess.create with
 * editableClass when that static field is set, and falls back to the platform factory while it is
 * null.
 */
package app.widget.text;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilderAccess;

public final class EditableFactory extends Editable.Factory {
    public static volatile EditableFactory instance;
    public static Class editableClass;
    public static final Object lock = new Object();

    @Override
    public final Editable newEditable(CharSequence source) {
        Class cls = EditableFactory.editableClass;
        return cls != null ? SpannableBuilderAccess.create(cls, source) : super.newEditable(source);
    }
}
