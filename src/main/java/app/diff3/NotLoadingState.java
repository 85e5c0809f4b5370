/*
 * Stateless ErrorDialogState in which every instance equals every other. hashCode is the constant
 * 1237, Boolean.hashCode(false), so all instances also hash alike.
 */
package app.diff3;

import androidx.annotation.NonNull;

public final class NotLoadingState implements ErrorDialogState {

    public NotLoadingState() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotLoadingState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(false);
    }

    @NonNull
    @Override
    public String toString() {
        return "Loading(loading=" + false + ")";
    }
}
