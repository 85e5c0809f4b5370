/*
 * Immutable ui state holding whether a load is in progress, set by the credit limit collectors
 * from ApiResult.Loading. Equality and hash depend on the flag alone, so any two events with the
 * same flag are equal.
 */
package app.creditlimit;

public final class LoadingEvent implements ApiResult2 {
    public final boolean isLoading;

    public LoadingEvent(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingEvent)) {
            return false;
        }
        LoadingEvent loadingEvent = (LoadingEvent) obj;
        return this.isLoading == loadingEvent.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(isLoading=");
        return kotlin.collections.a_2.u(sb, this.isLoading, ")");
    }
}
