/*
 * A stateless DeliveryHistoryEvent shared through INSTANCE.
 */
package app.deliveryhistory.ui;

public final class LoadMoreData implements DeliveryHistoryEvent {
    public static final LoadMoreData INSTANCE = new LoadMoreData();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreData)) {
            return false;
        }
        // Every LoadMoreData equals every other one, so a separately built instance still matches
        // INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps every instance in the same bucket, which matches equals treating
        // them all as one value.
        return -1462626061;
    }

    @Override
    public final String toString() {
        return "LoadMoreData";
    }
}
