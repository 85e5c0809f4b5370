/*
 * Event that carries whether a load is running. Two instances are equal exactly when their loading
 * flags match, and the hash follows the flag so equal values hash alike.
 */
package app.attendancesummary;

public final class LoadingState implements DeliveryResult {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LoadingState)) {
                return false;
            }

            LoadingState that = (LoadingState)other;
            if (loading != that.loading) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        return "Loading(loading=" + loading + ")";
    }
}
