/*
 * A TransformationHelper that keeps an enable flag but leaves the TextView alone. The flag is
 * stored in an internal EnabledTransformation, while transformation methods and input filters pass
 * through unchanged and onEnabledChanged does nothing.
 */
package app.widget.text;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import app.ui.lifecycle.TransformationHelper;

public final class DisabledTransformation extends TransformationHelper {
    public final EnabledTransformation delegate;

    public DisabledTransformation(TextView textView) {
        this.delegate = new EnabledTransformation(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.enabled;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod method) {
        return method;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Only the flag changes; unlike EnabledTransformation.setEnabled, the delegate's TextView
        // is not updated.
        this.delegate.enabled = enabled;
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        return filters;
    }
}
