package app.norvavio.ui;

/**
 * Loading-flag result for product screens, compared by value.
 */
public final class LoadingState implements ProductResult {

    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another LoadingState with the same flag. For example, two
        // LoadingState(true) are equal and both hash to Boolean.hashCode(true), which is 1231.
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;
        LoadingState that = (LoadingState) other;
        return isLoading == that.isLoading;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public String toString() {
        return "Loading(isLoading=" + isLoading + ")";
    }
}
