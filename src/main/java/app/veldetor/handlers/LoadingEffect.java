/*
 * Immutable event that carries one loading flag and is sent on the event flow. Two instances are
 * equal exactly when their flags match, and the hash comes from that flag alone.
 */
package app.veldetor.handlers;

public final class LoadingEffect implements ChamberInitEvent {
    public final boolean loading;

    public LoadingEffect(
        boolean loading
    ) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another LoadingEffect can match; a ViewLoadingState with the same flag is not
        // equal.
        if (!(other instanceof LoadingEffect)) {
            return false;
        }

        LoadingEffect loadingEffect = (LoadingEffect) other;
        return loading == loadingEffect.loading;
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
