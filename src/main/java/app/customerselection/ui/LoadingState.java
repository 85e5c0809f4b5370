/*
 * An immutable SelectionState carrying one loading boolean. Equality and hashing depend on that
 * value alone, so a repeated state with the same value compares equal.
 */
package app.customerselection.ui;

public final class LoadingState implements SelectionState {
    public final boolean loading;

    /** The flag under the name CustomerSelectionCollector reads. */
    public final boolean isLoading() {
        return loading;
    }

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null, or any other SelectionState type, is not equal to this state.
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return this.loading == ((LoadingState) obj).loading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode returns 1231 for true and 1237 for false, which keeps the hash
        // consistent with equals.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
