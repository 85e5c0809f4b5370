/*
 * Value object for the loading result state, carrying one flag; equality and hash depend only on
 * isLoading, so two instances with the same flag compare equal, and toString prints e.g.
 * Loading(isLoading=true).
 */
package torvinix.internal;

public final class ReviewLoadingState implements ReviewReturnsResult {
    public final boolean isLoading;

    public ReviewLoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewLoadingState)) {
            return false;
        }
        ReviewLoadingState other = (ReviewLoadingState) o;
        return isLoading == other.isLoading;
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
