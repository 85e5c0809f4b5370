/*
 * Immutable loading-flag state with value equality; hashCode and toString both follow its single
 * boolean field.
 */
package app.otp;

public final class LoadingState implements AreaListState {

    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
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

    public final int hashCode() {
        // Equal flags give equal hashes, which keeps the equals and hashCode contract.
        return Boolean.hashCode(this.loading);
    }

    public final String toString() {
        return kotlin.collections.StringOutlines.appendAndBuild(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
