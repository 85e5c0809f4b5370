/*
 * Immutable CustomerResult carrying a loading flag; two instances are equal exactly when their
 * flags match.
 */
package app.customer.list;

public final class LoadingStateChange implements CustomerResult {
    public final boolean isLoading;

    public LoadingStateChange(boolean z6) {
        this.isLoading = z6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingStateChange)) {
            return false;
        }
        LoadingStateChange loadingStateChange = (LoadingStateChange) obj;
        return this.isLoading == loadingStateChange.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        // Prints with the same "Loading(loading=" prefix as LoadingState, so log output alone does
        // not show which of the two types it came from.
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.isLoading, ")");
    }
}
