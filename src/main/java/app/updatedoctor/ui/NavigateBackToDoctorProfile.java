/*
 * Stateless event that DoctorStateCollector emits after a successful update.
 */
package app.updatedoctor.ui;

public final class NavigateBackToDoctorProfile implements DoctorUiEvent {
    public static final NavigateBackToDoctorProfile INSTANCE = new NavigateBackToDoctorProfile();

    @Override
    public boolean equals(Object other) {
        // Any instance of this class equals any other, and hashCode returns a fixed constant, so
        // the two agree.
        if (this == other) return true;
        if (!(other instanceof NavigateBackToDoctorProfile)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1006109167;
    }

    @Override
    public String toString() {
        return "NavigateBackToDoctorProfile";
    }
}
