/*
 * Immutable event that carries one loading flag for the reset-password screen. Instances with the
 * same flag are equal and hash alike.
 */
package app.resetpassword;

import kotlin.collections.StringOutlines;

public final class ResetPasswordLoading implements ResetPasswordEvent2 {
    public final boolean loading;

    public ResetPasswordLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResetPasswordLoading)) {
            return false;
        } else {
            ResetPasswordLoading that = (ResetPasswordLoading) other;

            return loading == that.loading;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which matches equals comparing
        // only the flag.
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        return StringOutlines.appendToString(new StringBuilder("Loading(loading="), loading, ")");
    }
}
