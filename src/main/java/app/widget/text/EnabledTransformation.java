/*
 * Keeps one TextView's transformation method and input filters in step with an enabled flag.
 * setEnabled stores the flag, then rewrites both: wrapTransformation wraps or unwraps the current
 * method in an EmojiTransformationMethod, and filterInputs adds this object's EmojiInputFilter or
 * strips every EmojiInputFilter. Applying either twice gives the same result, so repeated calls do
 * not stack wrappers or filters.
 */
package app.widget.text;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import app.ui.lifecycle.TransformationHelper;

public final class EnabledTransformation extends TransformationHelper {
    public final TextView textView;
    public boolean enabled;
    /**
     * The one filter instance this object adds; the enabled branch of filterInputs finds it by
     * reference, so a different EmojiInputFilter instance does not count as present.
     */
    public final EmojiInputFilter filter;

    public EnabledTransformation(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // Only the enabling direction rewraps here, and the filters are left as they are.
        if (enabled) {
            TextView textView = this.textView;
            textView.setTransformationMethod(
                    wrapTransformation(textView.getTransformationMethod())
            );
        }
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod method) {
        if (this.enabled) {
            // Password methods stay unwrapped, and a null method is wrapped too, since
            // EmojiTransformationMethod accepts a null delegate.
            return (!(method instanceof EmojiTransformationMethod) &&
                    !(method instanceof PasswordTransformationMethod))
                    ? new EmojiTransformationMethod(method)
                    : method;
        }
        // Unwraps one layer only; a method that is not an EmojiTransformationMethod comes back as
        // is.
        return method instanceof EmojiTransformationMethod
                ? ((EmojiTransformationMethod) method).delegate
                : method;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
        textView.setFilters(
                filterInputs(textView.getFilters())
        );
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        int i = 0;

        // Removes every EmojiInputFilter, not just this object's; for example, [A, E1, B, E2]
        // records indexes 1 and 3 and yields [A, B]. With nothing to remove, the original array is
        // returned rather than a copy.
        if (!this.enabled) {
            SparseArray sparseArray = new SparseArray<>(1);
            for (int j = 0; j < filters.length; j++) {
                InputFilter inputFilter = filters[j];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(j, inputFilter);
                }
            }

            if (sparseArray.size() != 0) {
                int i2 = 0;
                int length = filters.length;
                InputFilter[] filterArr = new InputFilter[filters.length - sparseArray.size()];

                while (i < length) {
                    if (sparseArray.indexOfKey(i) < 0) {
                        filterArr[i2] = filters[i];
                        i2++;
                    }
                    i++;
                }
                filters = filterArr;
            }
            return filters;

        } else {

            int length = filters.length;
            int j = 0;

            // Scans for this object's filter by reference: if found, the same array is returned;
            // if not, the array is copied with one extra slot and the filter appended, so [A, B]
            // becomes [A, B, F].
            while (true) {
                EmojiInputFilter emojiInputFilter = this.filter;

                if (j >= length) {
                    InputFilter[] filterArr = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, filterArr, 0, length);
                    filterArr[length] = emojiInputFilter;
                    return filterArr;
                }
                if (filters[j] == emojiInputFilter) {
                    return filters;
                }
                j++;
            }
        }
    }
}
