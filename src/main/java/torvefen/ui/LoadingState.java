/*
 * Effect value holding a loading flag, compared and hashed by that flag alone. The result
 * collectors assign it to uiState rather than sending it as an event.
 */
package torvefen.ui;

public final class LoadingState implements TalbeVelEffect {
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
        // The text is identical to LoadingEvent's, so toString output alone cannot tell the two
        // types apart.
        StringBuilder sb = new StringBuilder("Loading(loading=");
        return kotlin.collections.a_2.u(sb, this.loading, ")");
    }
}
