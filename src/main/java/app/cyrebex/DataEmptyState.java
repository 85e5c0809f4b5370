/*
 * Shared stateless marker for a successful result with no items; every instance is equal to every
 * other, hashes to one fixed number and prints as DataEmpty.
 */
package app.cyrebex;

public final class DataEmptyState implements DeleteCollectionEvent {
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
        return -1597950412;
    }

    @Override
    public String toString() {
        return "DataEmpty";
    }
}
