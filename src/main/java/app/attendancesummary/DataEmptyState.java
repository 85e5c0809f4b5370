/*
 * Marker result for a successful load with nothing to show, built once in the static initializer
 * as INSTANCE. Any two DataEmptyState objects compare equal and share one fixed hash.
 */
package app.attendancesummary;

public final class DataEmptyState implements DeliveryResult {
    public static final DataEmptyState INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DataEmptyState)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1090257918;
    }

    @Override
    public final String toString() {
        return "DataEmpty";
    }

    static {
        DataEmptyState instance = new DataEmptyState();
        INSTANCE = instance;
    }
}
