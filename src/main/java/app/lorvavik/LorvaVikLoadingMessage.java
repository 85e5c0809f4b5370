/*
 * Immutable LorvaVikUiState holding one loading flag; equality and hash code depend only on that
 * flag, and toString prints it as Loading(loading=true) or Loading(loading=false).
 */
package app.lorvavik;

public final class LorvaVikLoadingMessage implements LorvaVikUiState {
    public final boolean loading;

    public LorvaVikLoadingMessage(boolean z) {
        this.loading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof LorvaVikLoadingMessage)) {
            return false;
        }
        return this.loading == ((LorvaVikLoadingMessage) obj).loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Loading(loading=").append(this.loading).append(")").toString();
    }
}
