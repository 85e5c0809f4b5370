/*
 * Loading flag that DoctorRefreshCollector and DoctorResultCollector write into the view model's
 * loadingState. It does not implement DoctorUiEvent.
 */
package app.updatedoctor.ui;

public final class LoadingVisibilityEvent {
    public final boolean loading;

    public LoadingVisibilityEvent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the flags match. For example, two instances built with false are equal and
        // both hash to 1237.
        if (this == other) return true;
        if (!(other instanceof LoadingVisibilityEvent)) return false;
        LoadingVisibilityEvent that = (LoadingVisibilityEvent) other;
        return loading == that.loading;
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
