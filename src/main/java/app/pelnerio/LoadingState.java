/*
 * Immutable credit-request state holding a single isLoading flag. equals compares only that flag,
 * and hashCode returns Boolean.hashCode of it, which is 1231 for true and 1237 for false.
 */
package app.pelnerio;

public final class LoadingState implements CreditRequestState {
    public final boolean isLoading;

    public LoadingState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState that = (LoadingState) other;
        return isLoading == that.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        // Hands a builder already holding the class label, the flag and a closing parenthesis to
        // a_2.u.
        return kotlin.collections.a_2.u(new StringBuilder("Loading(isLoading="), isLoading, ")");
    }
}
