/*
 * Immutable state value carrying a single loading flag. It is emitted as a CreditRequestAction.
 * Equality and hashing use only that flag, so any two instances with the same flag compare equal.
 */
package pelvomex.ui;

public final class LoadingState implements CreditRequestAction {
    public final boolean loading;

    public LoadingState(boolean loading) {
        super();
        this.loading = loading;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) other;
        // Two instances are equal exactly when their loading flags match; an instance of another
        // type is never equal.
        return this.loading == loadingState.loading;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces text of the form Loading(loading=true).
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
