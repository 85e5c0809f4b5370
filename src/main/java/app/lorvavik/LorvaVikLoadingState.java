/*
 * Immutable LorvaVikEvent carrying an isLoading flag; two instances are equal exactly when their
 * flags match, and the hash code is Boolean.hashCode of the flag.
 */
package app.lorvavik;

public final class LorvaVikLoadingState implements LorvaVikEvent {
    public final boolean isLoading;

    public LorvaVikLoadingState(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorvaVikLoadingState)) {
            return false;
        }
        return this.isLoading == ((LorvaVikLoadingState) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        // The text matches PendingDeliveryLoadingState's, so toString alone cannot tell the two
        // apart.
        return new StringBuilder("Loading(isLoading=").append(this.isLoading).append(")").toString();
    }
}
