/*
 * An immutable NavigationEvent holding a single loading boolean. equals and hashCode compare only
 * that value, so two flags with the same value are interchangeable.
 */
package app.customerselection.ui;

public final class LoadingFlag implements NavigationEvent {
    public final boolean loading;

    /** The flag under the name CustomerSelectionCollector reads. */
    public final boolean isLoading() {
        return loading;
    }

    public LoadingFlag(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or one of another type fails instanceof, so the result is false.
        if (!(obj instanceof LoadingFlag)) {
            return false;
        }
        return this.loading == ((LoadingFlag) obj).loading;
    }

    @Override
    public final int hashCode() {
        // Matches equals: Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags
        // share a hash.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
