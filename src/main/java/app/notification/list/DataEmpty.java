/*
 * Stateless list state for an empty result. It has one shared instance, equality by type alone and
 * a constant hash code, so any two DataEmpty values compare equal.
 */
package app.notification.list;

public final class DataEmpty implements ListState {

    public static final DataEmpty instance = new DataEmpty();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DataEmpty)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash consistent with equals, which looks only at the type.
        return -2036740905;
    }

    /** Nothing to show: the list screen shows an empty list. */
    @Override
    public final java.util.List<Object> getMList() {
        return java.util.Collections.emptyList();
    }

    @Override
    public final String toString() {
        return "DataEmpty";
    }
}
