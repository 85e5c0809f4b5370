/*
 * Summary view state holding one loading flag, which the collectors set from ApiResult.Loading;
 * equality and hashing use only the flag.
 */
package app.alriza;

public final class LoadingState implements LoadingViewState {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A LoadingEvent or LoadingUpdate with the same flag is not equal, because the type check
        // comes first.
        if (!(o instanceof LoadingState)) {
            return false;
        }
        LoadingState other = (LoadingState) o;
        return loading == other.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), loading, ")");
    }
}
