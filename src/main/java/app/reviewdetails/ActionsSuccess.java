/*
 * Review action state carrying one int string resource id, compared by that id alone.
 */
package app.reviewdetails;

import androidx.annotation.NonNull;

public final class ActionsSuccess implements ReviewActionState {

    public final int stringRes;

    public ActionsSuccess(int stringRes) {
        this.stringRes = stringRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionsSuccess)) return false;
        ActionsSuccess that = (ActionsSuccess) o;
        return stringRes == that.stringRes;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so an id of 42 hashes to 42 and equal ids
        // always give equal hashes.
        return Integer.hashCode(stringRes);
    }

    @NonNull
    @Override
    public String toString() {
        return "ActionsSuccess" +
                "(stringRes=" + stringRes +
                ")";
    }
}
