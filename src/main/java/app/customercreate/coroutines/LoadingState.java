/*
 * An effect that carries only a loading flag. Equality, hash code and string form all come from
 * that one flag.
 */
package app.customercreate.coroutines;

public final class LoadingState implements CreateCustomerEffect {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) object;
        // Only the flag is compared, so any two LoadingState(true) instances are equal.
        if (this.loading != loadingState.loading) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The text starts with "Loading", not with the class name.
        return "Loading(loading=" + this.loading + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.loading);
    }
}
