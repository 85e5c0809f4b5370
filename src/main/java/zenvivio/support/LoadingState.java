/*
 * Value holder for the loading flag the collectors post; equals and hashCode depend only on
 * isLoading, and toString gives e.g. Loading(isLoading=false).
 */
package zenvivio.support;

public final class LoadingState {
    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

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
        return "Loading(isLoading=" + isLoading + ")";
    }
}
