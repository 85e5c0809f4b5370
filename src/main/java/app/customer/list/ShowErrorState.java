/*
 * Stateless CustomerAction2 that signals an error. Any two instances are equal, and all of them
 * share one hash.
 */
package app.customer.list;

public final class ShowErrorState implements CustomerAction2 {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorState)) {
            return false;
        }
        ((ShowErrorState) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the error message string resource id, so every instance gets the
        // same value, in line with equals.
        return Integer.hashCode(R.string.customer_list_error_message);
    }

    @Override
    public final String toString() {
        return "ShowError(errorId=2131952005)";
    }
}
