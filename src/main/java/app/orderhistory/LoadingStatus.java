/*
 * Immutable state that carries only a loading flag. Two instances are equal exactly when their
 * flags match. hashCode uses Boolean.hashCode, so equal instances hash alike: 1231 for true and
 * 1237 for false.
 */
package app.orderhistory;

public final class LoadingStatus implements OrderHistoryState {
    public final boolean loading;

    public LoadingStatus(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingStatus)) {
            return false;
        }
        LoadingStatus that = (LoadingStatus) other;
        return loading == that.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        // Passes a builder seeded with the class label, the flag and a closing parenthesis to
        // a_2.u.
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), loading, ")");
    }
}
