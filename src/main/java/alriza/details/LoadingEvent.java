/*
 * Immutable value holding one loading flag, which EventCollector puts into the view model's
 * stateFlow. Two instances are equal exactly when their flags match, and hashCode uses the same
 * flag, so equal instances hash alike.
 */
package alriza.details;

public final class LoadingEvent {
    public final boolean isLoading;

    public LoadingEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingEvent)) {
            return false;
        }
        LoadingEvent loadingEvent = (LoadingEvent) obj;
        return this.isLoading == loadingEvent.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.isLoading, ")");
    }
}
