/*
 * Immutable loading-flag event that AllResultsCollector emits for each ApiResult.Loading. Two
 * instances are equal exactly when their flags match, and hashCode follows the flag, so equal
 * events hash alike.
 */
package createdoctor.coroutines;

public final class LoadingEvent implements LoadState {
    public final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingEvent)) return false;
        LoadingEvent that = (LoadingEvent) o;
        return loading == that.loading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public String toString() {
        return "Loading(loading=" + loading + ")";
    }
}
