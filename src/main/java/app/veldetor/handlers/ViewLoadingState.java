/*
 * Immutable screen state that holds one loading flag and is stored in loadingState by
 * ApiResultStateCollector. Its equality and hash depend only on that flag.
 */
package app.veldetor.handlers;

public final class ViewLoadingState implements CreditRequestState {
    public final boolean loading;

    public ViewLoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another ViewLoadingState matches, never a LoadingEffect with the same flag.
        if (!(other instanceof ViewLoadingState)) {
            return false;
        }

        ViewLoadingState loadingState = (ViewLoadingState) other;
        return loading == loadingState.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), loading, ")");
    }
}
