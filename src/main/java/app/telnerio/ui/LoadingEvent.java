/*
 * Immutable event that records whether loading is in progress. Equality, hash and string form all
 * come from that one flag, so two events with the same flag can be used in place of each other.
 */
package app.telnerio.ui;

import androidx.annotation.Nullable;

public final class LoadingEvent implements ChamberInitEvent {
    public final boolean isLoading;

    public LoadingEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LoadingEvent) && isLoading == ((LoadingEvent) other).isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return "Loading(isLoading=" + isLoading + ")";
    }
}
