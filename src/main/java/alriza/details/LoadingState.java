/*
 * Immutable VisitEffect carrying a loading flag; the Success*Collector classes emit it on
 * eventFlow for ApiResult.Loading values. Equality and hashCode depend only on the flag, so any
 * two states with the same flag compare equal.
 */
package alriza.details;

public final class LoadingState implements VisitEffect {
    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return this.isLoading == loadingState.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.isLoading, ")");
    }
}
