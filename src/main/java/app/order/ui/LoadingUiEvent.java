/*
 * Immutable ApiState carrying one loading flag, which the collectors place in
 * PlaceOrderViewModel's stateFlow; two instances are equal exactly when their flags match.
 */
package app.order.ui;

public final class LoadingUiEvent implements ApiState {
    public final boolean isLoading;

    public LoadingUiEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingUiEvent)) return false;
        LoadingUiEvent that = (LoadingUiEvent) other;
        return this.isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
        // The text matches LoadingState's, for example Loading(isLoading=false), so the two types
        // print alike.
        return new StringBuilder()
                       .append("Loading(isLoading=")
                       .append(this.isLoading)
                       .append(")")
                       .toString();
    }
}
