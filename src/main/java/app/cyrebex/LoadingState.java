/*
 * Immutable UI state carrying a loading flag; two instances are equal when their flags match, hash
 * like the Boolean, and print as Loading(loading=true) or Loading(loading=false).
 */
package app.cyrebex;

public final class LoadingState implements DeleteCollectionEvent {
    public final boolean loading;

    public LoadingState(boolean z) {
        this.loading = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState && loading == ((LoadingState) obj).loading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public String toString() {
        return "Loading(loading=" + loading + ")";
    }
}
