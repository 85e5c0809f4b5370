/*
 * Immutable value holding one loading flag; equality, hash code and text all come from that flag
 * alone, so two instances built from the same boolean can stand in for each other.
 */
package personalinfo;

public final class LoadingState implements CollectionRepository2 {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadingState)) {
            return false;
        } else {
            LoadingState state = (LoadingState) other;
            // Only the flag is compared, so new LoadingState(true) equals any other new
            // LoadingState(true) and differs from new LoadingState(false).
            return this.loading == state.loading;
        }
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
