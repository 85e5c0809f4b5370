/*
 * Immutable value holding one loading flag as a CustomerAction2, with equality and hashing based
 * only on that flag.
 */
package app.customer.list;

public final class LoadingState implements CustomerAction2 {
    public final boolean isLoading;

    public LoadingState(boolean z6) {
        this.isLoading = z6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return this.isLoading == loadingState.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        // The text reads "Loading(loading=" followed by the flag, the same prefix
        // LoadingStateChange uses.
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.isLoading, ")");
    }
}
