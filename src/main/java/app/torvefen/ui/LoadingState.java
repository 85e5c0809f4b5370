/*
 * Immutable effect carrying a loading flag and compared by value, so two instances with the same
 * flag are equal.
 */
package app.torvefen.ui;

public final class LoadingState implements TorveFenEffect {
    public final boolean loading;

    public LoadingState(final boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object o) {
        boolean b;
        if (this == o) {
            return true;
        }
        // Another type, including null, is never equal; otherwise the flags alone decide.
        if (!(o instanceof LoadingState)) {
            b = false;
        }
        else {
            if (this.loading != ((LoadingState)o).loading) {
                b = false;
            }
            else {
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Hashes only the flag, which matches equals, so equal states share a hash.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
