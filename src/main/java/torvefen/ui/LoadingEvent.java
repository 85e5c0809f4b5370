/*
 * One-shot event holding a loading flag. Equality, hash and text come from that flag only.
 * TorveFenLoadCollector sends it on the view model's events stream.
 */
package torvefen.ui;

public final class LoadingEvent implements TalbeVelEvent {
    public final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingEvent)) {
            return false;
        }
        return this.loading == ((LoadingEvent) obj).loading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields one of two fixed values, so at most two distinct hashes exist.
        return Boolean.hashCode(this.loading);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(loading=");
        return kotlin.collections.a_2.u(sb, this.loading, ")");
    }
}
