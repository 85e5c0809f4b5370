/*
 * Immutable loading-flag value that the success-and-loading collectors store in the view model's
 * uiState. Equality and hash depend only on the flag, and its toString text matches
 * LoadingEvent's, so only the type tells the two apart.
 */
package createdoctor.coroutines;

public final class LoadingState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;
        LoadingState that = (LoadingState) o;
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
