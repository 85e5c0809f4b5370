/*
 * A stateless marker result for a successful load with an empty rx list; all instances are equal
 * and share one fixed hash.
 */
package app.fenvavan;

public final class DataEmptyState implements FenvaVanDetailsResult {
    public static final DataEmptyState INSTANCE = new DataEmptyState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DataEmptyState);
    }

    @Override
    public final int hashCode() {
        return 435112180;
    }

    @Override
    public final String toString() {
        return "DataEmpty";
    }
}
