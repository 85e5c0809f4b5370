/*
 * Stateless DeliveryResult with one shared INSTANCE: any DataEmptyState equals any other and all
 * share one fixed hash, so it behaves as a single value in comparisons and hashed collections.
 */
package app.products;

import androidx.annotation.NonNull;

public final class DataEmptyState implements DeliveryResult {

    public static final DataEmptyState INSTANCE = new DataEmptyState();
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataEmptyState)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -402752240;
    }
    
    @Override
    @NonNull
    public final String toString() {
        return "DataEmpty";
    }
}
