/*
 * Event with no fields: every instance equals every other. The hash comes from the
 * area_removed_message resource id, so all instances hash alike.
 */
package torvefen.ui;

public final class RemoveAreaEvent implements TalbeVelEvent {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveAreaEvent)) {
            return false;
        }
        ((RemoveAreaEvent) obj).getClass();
        return true;
    }

    // The string resource id is fixed for this event.
    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.area_removed_message);
    }

    @Override
    public final String toString() {
        // The text is a fixed literal and is not built from the resource at run time.
        return "RemoveArea(stringRes=2131952761)";
    }
}
