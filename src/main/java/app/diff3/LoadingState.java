/*
 * Immutable value holding one loading flag. Two instances are equal exactly when their flags
 * match.
 */
package app.diff3;

import androidx.annotation.NonNull;

public final class LoadingState {

    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;
        LoadingState that = (LoadingState) o;
        return loading == that.loading;
    }

    @Override
    public int hashCode() {
        // Gives 1231 for true and 1237 for false, so equal objects share a hash.
        return Boolean.hashCode(loading);
    }

    @NonNull
    @Override
    public String toString() {
        return "Loading(loading=" + loading + ")";
    }
}
