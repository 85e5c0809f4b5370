/*
 * PelvoMex screen state holding one loading flag, with value equality so instances with the same
 * flag compare equal.
 */
package pelvomex;

public final class LoadingState implements ApiFailure {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return this.loading ==
                ((LoadingState) obj).loading;
    }

    public final int hashCode() {
        // The hash depends only on the flag, matching equals, so only two hash values occur.
        return Boolean.hashCode(this.loading);
    }

    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
