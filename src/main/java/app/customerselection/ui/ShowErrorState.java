package app.customerselection.ui;

/**
 * A NavigationEvent with no fields. Any two instances are equal, and all of them share the hash of
 * the customer-list error string resource id.
 */
public final class ShowErrorState implements NavigationEvent {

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
        return Integer.hashCode(R.string.customer_list_error_message);
    }

    @Override
    public final String toString() {
        return "ShowError(errorId=2131952005)";
    }
}
