/*
 * Immutable CityHandler state carrying whether a summary load is in progress. Two instances are
 * equal, and hash alike, exactly when their loading flags match.
 */
package app.achievement.summary;

public final class LoadingState implements CityHandler {

    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LoadingState &&
                    this.loading == ((LoadingState) obj).loading;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
