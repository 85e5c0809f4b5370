/*
 * Immutable loading flag sent through loadingState, with value equality so two instances holding
 * the same flag compare equal.
 */
package app.invoice.events;

public final class LoadingState implements ApiMapper {
    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingState)) {
            return false;
        } else {
            LoadingState that = (LoadingState) other;
            return this.isLoading == that.isLoading;
        }
    }

    @Override
    public final int hashCode() {
        // Follows Boolean's hash: 1231 for true and 1237 for false, consistent with equals.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return "Loading(isLoading=" + this.isLoading + ")";
    }
}
