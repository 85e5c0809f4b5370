/*
 * Immutable event carrying one loading flag, compared by value.
 */
package app.listeners;

public final class LoadingState2 implements SalesTargetEvent {
    public final boolean loading;

    public LoadingState2(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState2)) return false;
        LoadingState2 other = (LoadingState2) o;
        return this.loading == other.loading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal states hash alike.
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        // Prints as Loading(loading=true) for a true flag.
        return "Loading(loading=" + loading + ")";
    }
}
