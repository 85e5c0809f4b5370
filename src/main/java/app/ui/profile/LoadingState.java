/*
 * Immutable value recording whether a load is in progress; the profile collectors post it into the
 * view model's loading state.
 */
package app.ui.profile;

public final class LoadingState implements Action {
    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /** The screen reads the flag through Action. */
    @Override public final boolean isLoading() {
        return isLoading;
    }

    /**
     * Equality depends only on the flag, so any two LoadingState(true) instances compare equal and
     * share a hash code.
     */
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;
        LoadingState that = (LoadingState) other;
        return isLoading == that.isLoading;
    }

    @Override public final int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override public final String toString() {
        return "Loading(isLoading=" + isLoading + ")";
    }
}
