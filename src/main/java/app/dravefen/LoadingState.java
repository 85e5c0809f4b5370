/*
 * Immutable loading flag used as a UI state. Equality and hash use only isLoading, so new
 * LoadingState(true) equals any other LoadingState(true).
 */
package app.dravefen;

public final class LoadingState implements DraveFenUiState {
    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;
        LoadingState that = (LoadingState) o;
        return isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public String toString() {
        return "Loading(isLoading=" + this.isLoading + ')';
    }
}
