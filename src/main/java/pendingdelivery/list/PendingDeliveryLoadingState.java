/*
 * Immutable DeliveryResult carrying an isLoading flag; equals compares only the flag, hashCode is
 * Boolean.hashCode of it, and toString prints Loading(isLoading=...).
 */
package pendingdelivery.list;

public final class PendingDeliveryLoadingState implements DeliveryResult {
    public final boolean isLoading;

    public PendingDeliveryLoadingState(boolean z) {
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also makes equals(null) false.
        if (!(obj instanceof PendingDeliveryLoadingState)) {
            return false;
        }
        return this.isLoading == ((PendingDeliveryLoadingState) obj).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Loading(isLoading=").append(this.isLoading).append(")").toString();
    }
}
