/*
 * Stateless ApiCallScope event with a shared INSTANCE. Every UpdateOrderPopBack equals every
 * other, and the hash is a fixed constant.
 */
package updateorder;

public final class UpdateOrderPopBack implements ApiCallScope {
    public static final UpdateOrderPopBack INSTANCE = new UpdateOrderPopBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UpdateOrderPopBack;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats all instances as equal.
        return 1762354271;
    }

    @Override
    public final String toString() {
        return "PopBack";
    }
}
