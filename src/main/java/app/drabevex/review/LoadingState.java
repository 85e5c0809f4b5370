/*
 * Immutable value holder for one loading flag, built by the result collectors from
 * ApiResult.Loading.
 */
package app.drabevex.review;

/**
 * UI state telling whether a request is currently loading.
 */
public final class LoadingState implements CustomerSelectionState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        final LoadingState oToast = ((LoadingState) other);
        // Equality and hashCode depend only on loading, so for example two LoadingState(true)
        // instances compare equal and hash alike.
        return loading == oToast.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(loading=");
        return kotlin.collections.a_2.u(sb, loading, ")");
    }
}
