/*
 * An immutable result that carries one loading flag; two instances are equal when their flags
 * match, and the hash is the flag's Boolean hash, so equal instances hash alike.
 */
package app.fenvavan;

public final class LoadingState implements FenvaVanDetailsResult {
    public final boolean loading;

    public LoadingState(boolean z) {
        this.loading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return this.loading == ((LoadingState) obj).loading;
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
