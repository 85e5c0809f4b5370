/*
 * A read-only view of a gravity snap helper: its gravity value, and an optional listener whose
 * owner receives the position the list snapped to.
 */
package app.ui.dialog;

/**
 * A gravity snap helper as app.galtator.PagingScrollListener kind 4 reads it: its gravity and its
 * snap listener (null: nobody listens).
 */
public interface SnapSource {
    int getGravity();

    Listener getListener();

    /** A snap listener; owner is the holder the snapped position is reported to. */
    interface Listener {
        Object getOwner();
    }
}
