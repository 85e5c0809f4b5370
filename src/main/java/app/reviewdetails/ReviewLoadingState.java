/*
 * Order-review result recording whether loading is in progress. Two instances are equal when
 * isLoading matches.
 */
package app.reviewdetails;

import androidx.annotation.NonNull;

public final class ReviewLoadingState implements ReviewOrderResult {

    public final boolean isLoading;

    public ReviewLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewLoadingState)) return false;
        ReviewLoadingState that = (ReviewLoadingState) o;
        return isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        // 1231 when isLoading is true and 1237 when false, as Boolean.hashCode defines.
        return Boolean.hashCode(isLoading);
    }

    @NonNull
    @Override
    public String toString() {
        return "Loading(isLoading=" + isLoading + ")";
    }
}
