/*
 * An immutable DeliveryUiState with one loading boolean, exposed to its reader as getShow. Two
 * states with the same flag are equal and hash alike.
 */
package app.deliveryhistory.ui;

public final class DeliveryLoadingState implements DeliveryUiState {
    public final boolean loading;

    public DeliveryLoadingState(boolean loading) {
        this.loading = loading;
    }

    /** The fragment reads the flag as `show`. */
    public final boolean getShow() {
        return loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This returns false for null or for any other DeliveryUiState, so only another loading
        // state with the same flag matches.
        if (!(obj instanceof DeliveryLoadingState)) {
            return false;
        }
        return this.loading == ((DeliveryLoadingState) obj).loading;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 when loading and 1237 otherwise, so equal states produce equal hashes.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
