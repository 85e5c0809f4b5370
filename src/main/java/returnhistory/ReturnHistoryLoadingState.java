/*
 * Immutable ApiResultState holding a loading flag. Equality depends only on isLoading, so two
 * instances with the same flag compare equal.
 */
package returnhistory;

public final class ReturnHistoryLoadingState implements ApiResultState {
    public final boolean isLoading;

    public ReturnHistoryLoadingState(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnHistoryLoadingState)) {
            return false;
        }
        return this.isLoading == ((ReturnHistoryLoadingState) obj).isLoading;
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
