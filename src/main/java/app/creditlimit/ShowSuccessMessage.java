package app.creditlimit;

/**
 * One-shot effect carrying an Android string resource id, sent on the view model's event channel
 * when a credit limit call succeeds. Two instances are equal exactly when their ids match, and the
 * hash follows the id.
 */
public final class ShowSuccessMessage implements Effect {
    /**
     * Receives R.string.credit_limit_approved_message or R.string.credit_limit_updated_message
     * from the collectors in this package.
     */
    public final int stringRes;

    public ShowSuccessMessage(int i) {
        this.stringRes = i;
    }

    /** The message's string resource (UiStateCollector reads it as message). */
    public int getMessage() {
        return stringRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSuccessMessage)) {
            return false;
        }
        ShowSuccessMessage showSuccessMessage = (ShowSuccessMessage) obj;
        return this.stringRes == showSuccessMessage.stringRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.stringRes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowSuccessMessage(stringRes=");
        return kotlin.collections.a_2.n(this.stringRes, ")", sb);
    }
}
