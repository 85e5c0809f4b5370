/*
 * Immutable UI state that carries a loading flag. Two instances with the same flag are equal and
 * have the same hash code.
 */
package app.reviewrequest.ui;

public final class LoadingState implements ReviewRequestState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;
        LoadingState loadingState =
                (LoadingState) (LoadingState) o;
        // Equality depends only on the flag. For example, new LoadingState(true) equals another
        // new LoadingState(true).
        return this.loading == loadingState.loading;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
