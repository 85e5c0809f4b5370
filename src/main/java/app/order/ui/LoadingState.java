/*
 * Immutable event carrying one loading flag, compared and hashed by that flag alone, so two
 * instances with the same flag are equal.
 */
package app.order.ui;

public final class LoadingState implements PlaceOrderEvent {
    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;
        LoadingState that = (LoadingState) other;
        return this.isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
        // Prints, for example, Loading(isLoading=true), without the class name.
        return new StringBuilder()
                       .append("Loading(isLoading=")
                       .append(this.isLoading)
                       .append(")")
                       .toString();
    }
}
