/*
 * Rejects a null TextView, then starts in the DisabledTransformation mode, which stores an enable
 * flag but leaves the view's transformation and filters unchanged.
 */
package app.widget.text;

import android.widget.TextView;

import app.ui.lifecycle.TransformationHelper;
import androidx.core.util.Preconditions;

public final class TextViewHelper {
    public final TransformationHelper helper;

    public TextViewHelper(TextView textView) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        this.helper = new DisabledTransformation(textView);
    }
}
