/*
 * Immutable CloseEvent2 carrying one loading flag, compared by value so instances with the same
 * flag are equal and hash alike.
 */
package app.zenvotec.addadvisor;

public final class AdvisorLoadingState implements CloseEvent2 {
    public final boolean loading;

    public AdvisorLoadingState(boolean z) {
        this.loading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvisorLoadingState)) {
            return false;
        }
        return this.loading == ((AdvisorLoadingState) obj).loading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
