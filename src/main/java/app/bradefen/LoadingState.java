/*
 * Immutable ChangePlanAction holding one loading flag, compared by that flag alone.
 */
package app.bradefen;

public final class LoadingState implements ChangePlanAction {
    public final boolean isLoading;

    public LoadingState(final boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also makes a null argument unequal; because the class is final, no subclass
        // can match.
        if (!(o instanceof LoadingState)) {
            return false;
        }
        final LoadingState loadingState = (LoadingState) o;
        return isLoading == loadingState.isLoading;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals.
        return Boolean.hashCode(this.isLoading);
    }

    @Override
    public String toString() {
        return "Loading(isLoading=" + isLoading + ")";
    }
}
