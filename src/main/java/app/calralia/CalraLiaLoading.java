/*
 * Immutable UI event that carries one loading flag. Equality depends only on that flag, so new
 * CalraLiaLoading(true).equals(new CalraLiaLoading(true)) is true.
 */
package app.calralia;

import kotlin.collections.StringOutlines;

public final class CalraLiaLoading implements UiEvent {
    public final boolean loading;

    public CalraLiaLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalraLiaLoading)) {
            return false;
        } else {
            CalraLiaLoading that = (CalraLiaLoading) other;

            return loading == that.loading;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps equal events at
        // equal hashes.
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        return StringOutlines.appendToString(new StringBuilder("Loading(loading="), loading, ")");
    }
}
