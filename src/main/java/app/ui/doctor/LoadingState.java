/*
 * Carries a single loading flag as a result; two LoadingState values are equal, and hash alike,
 * exactly when their flags match.
 */
package app.ui.doctor;

public final class LoadingState implements DeliveryResult {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState) && this.loading == ((LoadingState) obj).loading;
    }

    @Override
    public int hashCode() {
        // Hashes the same way as the boxed flag, which stays consistent with equals comparing only
        // loading.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
