package app.drabevex.review;

/**
 * Event asking the screen to show a success message taken from a string resource.
 */
public final class ShowSuccessMessage implements ErrorDialogState {
    /**
     * The resource ID of the success message to be displayed to the user.
     */
    public final int stringRes;

    /**
     * Constructor for the ShowSuccessMessage object.
     *
     * @param stringRes
     *     The resource ID of the success message to be displayed to the user.
     */
    public ShowSuccessMessage(int stringRes) {
        this.stringRes = stringRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSuccessMessage)) {
            return false;
        }
        final ShowSuccessMessage oToast = ((ShowSuccessMessage) other);
        // Equality rests on the resource ID alone, so two instances with the same ID are
        // interchangeable.
        return stringRes == oToast.stringRes;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, keeping hashCode consistent with equals.
        return Integer.hashCode(stringRes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowSuccessMessage(stringRes=");
        return kotlin.collections.a_2.n(stringRes, ")", sb);
    }
}
