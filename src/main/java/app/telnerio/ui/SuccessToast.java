/*
 * Stateless toast event that refers to a string resource. All instances compare equal and share
 * one hash, derived from that resource id.
 */
package app.telnerio.ui;

import androidx.annotation.Nullable;

public final class SuccessToast implements ApiCallScope {
    @Override public final String toString() {
        return "SuccessToast(stringRes=2131952706)";
    }

    @Override public final int hashCode() {
        return Integer.hashCode(R.string.request_submitted_message);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SuccessToast;
    }
}
