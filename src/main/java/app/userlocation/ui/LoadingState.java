package app.userlocation.ui;

/**
 * Represents the loading state with the specified loading status.
 */
public final class LoadingState implements UserLocationUiState {
    /** Whether the loading state is true or false. */
    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Equality and hashCode look only at isLoading, so any two instances with the same flag are
     * interchangeable.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) o;
        return isLoading == other.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return "Loading(loading=" + isLoading + ")";
    }
}
