/*
 * Loading state that carries one flag. Two Loading values are equal when their flags match, and
 * the hash follows the flag, so equal values hash alike.
 */
package app.notification.list;

public final class Loading implements ListState {

    public final boolean loading;

    public Loading(boolean loading) {
        // The flag is final, so a change of loading state needs a new Loading instance.
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Loading)) return false;
        Loading loading = (Loading) other;
        return this.loading == loading.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    /** The list screen reads the flag as isLoading. */
    @Override
    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
