/*
 * Carries one loading flag as a verification result value, and compares instances by that flag
 * alone.
 */
package app.sydanor;

public final class LoadingState implements VerificationResult {

    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    /**
     * Equality and hashCode both rest only on the flag, so two LoadingState(true) values are equal
     * and hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        LoadingState typedOther = (LoadingState) other;
        return this.loading == typedOther.loading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.loading);
    }

    /**
     * For example, a false flag gives Loading(loading=false).
     */
    @Override
    public final String toString() {
        return kotlin.collections.a_2.u(new StringBuilder("Loading(loading="), this.loading,
                ")");
    }

}
