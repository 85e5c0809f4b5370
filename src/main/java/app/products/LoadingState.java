/*
 * Immutable DeliveryResult holding only a loading flag. Two instances are equal exactly when their
 * flags match, and the hash comes from the flag alone, so equal states always hash alike.
 */
package app.products;

import androidx.annotation.NonNull;

public final class LoadingState implements DeliveryResult {
    
    public final boolean isLoading;
    
    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        var that = (LoadingState) o;
        return isLoading == that.isLoading;
    }
    
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(isLoading);
    }
    
    @Override
    @NonNull
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(isLoading="), isLoading, ")");
    }
}
