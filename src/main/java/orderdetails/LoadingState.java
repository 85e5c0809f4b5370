/*
 * Immutable loading-flag state; equals and hashCode use only isLoading, so any two instances with
 * the same flag compare equal and hash alike.
 */
package orderdetails;

public final class LoadingState implements ApiResult2 {
    public final boolean isLoading;
    public LoadingState(final boolean isLoading) {
        this.isLoading = isLoading;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        // The pattern check makes null and other types return false.
        if (!(other instanceof LoadingState loadingState)) return false;
        return isLoading == loadingState.isLoading;
    }
    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLoading);
    }
    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(isLoading="), isLoading, ")");
    }
}
