/*
 * Immutable ViewEvent carrying one loading flag, with value equality so two instances holding the
 * same flag compare equal.
 */
package app.returnorder;

public final class UpdateLoadingState implements ViewEvent {
    public final boolean loading;

    public UpdateLoadingState(boolean z) {
        this.loading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateLoadingState)) {
            return false;
        }
        return this.loading == ((UpdateLoadingState) obj).loading;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false, consistent with equals, which compares only the
        // flag.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
