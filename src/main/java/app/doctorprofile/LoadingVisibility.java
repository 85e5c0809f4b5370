/*
 * UI state for the doctor profile that holds one loading flag, with value equality: two instances
 * with the same flag are equal and hash alike.
 */
package app.doctorprofile;

public final class LoadingVisibility implements DoctorProfileState {
    public final boolean loading;

    public LoadingVisibility(boolean loading) {
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingVisibility)) {
            return false;
        }
        return this.loading ==
                ((LoadingVisibility) obj).loading;
    }

    public final int hashCode() {
        // Only two hash values are possible, one per flag.
        return Boolean.hashCode(this.loading);
    }

    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading, ")");
    }
}
