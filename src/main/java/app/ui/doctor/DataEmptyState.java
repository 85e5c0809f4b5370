/*
 * A stateless result for empty data: a shared INSTANCE, with equals true for any DataEmptyState
 * and a fixed hash so every instance matches.
 */
package app.ui.doctor;

public final class DataEmptyState implements DeliveryResult {
    public static final DataEmptyState INSTANCE = new DataEmptyState();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DataEmptyState;
    }

    @Override
    public int hashCode() {
        return 1192377867;
    }

    @Override
    public String toString() {
        return "DataEmpty";
    }
}
