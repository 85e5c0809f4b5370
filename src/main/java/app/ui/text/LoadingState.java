/*
 * Effect carrying one flag for whether a request is in progress; equality and hash depend only on
 * that flag, so two LoadingState(true) instances compare equal and hash alike.
 */
package app.ui.text;

public final class LoadingState implements UpdateUserEffect {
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

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
