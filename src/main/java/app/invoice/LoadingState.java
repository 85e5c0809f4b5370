/*
 * Value holding one loading flag, used as a UI state. Equality and hash depend only on the flag,
 * so two LoadingState(true) instances are equal and hash alike.
 */
package app.invoice;

public final class LoadingState implements ApiResult2 {
    public final boolean isLoading;

    public LoadingState(boolean z) {
        this.isLoading = z;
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
        return kotlin.collections.a_2.u(new StringBuilder("Loading(isLoading="), this.isLoading, ")");
    }
}
