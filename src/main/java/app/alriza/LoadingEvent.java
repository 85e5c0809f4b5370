/*
 * A UI event carrying one loading flag; equals and hashCode use only that flag, so two events with
 * the same flag compare equal.
 */
package app.alriza;

public final class LoadingEvent implements UiEvent {
    public final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingEvent)) {
            return false;
        }
        LoadingEvent other = (LoadingEvent) o;
        return loading == other.loading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, matching equals.
        return Boolean.hashCode(loading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), loading, ")");
    }
}
