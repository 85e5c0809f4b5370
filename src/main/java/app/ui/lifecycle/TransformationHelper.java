/*
 * An abstract strategy for an emoji-aware text view: whether emoji processing is on, and how the
 * view's transformation method and input filters are wrapped.
 */
package app.ui.lifecycle;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * The emoji text view helper's strategy (emoji2's EmojiTextViewHelper.HelperInternal, package-private in
 * the library): app/widget/text's EnabledTransformation (emoji processing on) and DisabledTransformation.
 */
public abstract class TransformationHelper {
    public abstract boolean isEnabled();

    public abstract void onEnabledChanged(boolean enabled);

    public abstract TransformationMethod wrapTransformation(TransformationMethod method);

    public abstract void setEnabled(boolean enabled);

    /**
     * Returns the filter array the view should install in place of the one passed in.
     */
    public abstract InputFilter[] filterInputs(InputFilter[] filters);
}
