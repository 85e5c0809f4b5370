/*
 * Stock view state carrying the loading flag that VisitSummaryCollector copies from
 * ApiResult.Loading into stockState; equals and hashCode depend only on that flag.
 */
package app.alriza;

public final class LoadingUpdate implements LoadingUpdateState {
    public final boolean loading;

    public LoadingUpdate(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingUpdate)) {
            return false;
        }
        LoadingUpdate other = (LoadingUpdate) o;
        return loading == other.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        // The text matches LoadingState and LoadingEvent, so toString alone cannot tell the three
        // apart.
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), loading, ")");
    }
}
