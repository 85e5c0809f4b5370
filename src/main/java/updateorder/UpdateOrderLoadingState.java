/*
 * Immutable ApiCallScope event holding a loading flag. Equality depends only on isLoading, so two
 * instances with the same flag compare equal.
 */
package updateorder;

public final class UpdateOrderLoadingState implements ApiCallScope {
    public final boolean isLoading;

    public UpdateOrderLoadingState(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOrderLoadingState)) {
            return false;
        }
        return this.isLoading == ((UpdateOrderLoadingState) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which keeps it consistent with
        // equals.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(isLoading="), this.isLoading, ")");
    }
}
