/*
 * One-off loading event on the update-doctor events flow. DoctorStateCollector emits it for each
 * Loading result.
 */
package app.updatedoctor.ui;

public final class LoadingEvent implements DoctorUiEvent {
    public final boolean loading;

    public LoadingEvent(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object other) {
        // Two events are equal only when their loading flags match. The hash is 1231 for true and
        // 1237 for false.
        if (this == other) return true;
        if (!(other instanceof LoadingEvent)) return false;
        LoadingEvent that = (LoadingEvent) other;
        return loading == that.loading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(loading);
    }

    @Override
    public String toString() {
        // This text is identical to LoadingVisibilityEvent's, so the string alone does not show
        // which class it came from.
        return "Loading(loading=" + loading + ")";
    }
}
