/*
 * An immutable UiState holding a loading flag. Two instances are equal exactly when their flags
 * match, and the hash comes from Boolean.hashCode, so two LoadingUiState(true) objects are
 * interchangeable as keys.
 */
package app.customerupdate;

public final class LoadingUiState implements UiState {
    public final boolean loading;

    public LoadingUiState(boolean z) {
        this.loading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingUiState)) {
            return false;
        }
        return this.loading == ((LoadingUiState) obj).loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
