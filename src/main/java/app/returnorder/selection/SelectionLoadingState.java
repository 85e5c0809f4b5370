/*
 * Immutable SearchState carrying one isLoading flag, equal to any other SelectionLoadingState that
 * holds the same flag.
 */
package app.returnorder.selection;

public final class SelectionLoadingState implements SearchState {
    public final boolean isLoading;

    public SelectionLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionLoadingState)) {
            return false;
        }
        return this.isLoading == ((SelectionLoadingState) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the flag: 1231 when true, 1237 when false.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(isLoading="), this.isLoading, ")");
    }
}
