/*
 * A field-less UI event sent when a plan change succeeds; equality depends only on the type, so
 * any two instances compare equal.
 */
package app.alriza;

// Every instance carries the same string resource id.
public final class ChangePlanEvent implements UiEvent {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChangePlanEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, consistent with every instance being equal.
        return Integer.hashCode(R.string.plan_changed_message);
    }

    @Override
    public final String toString() {
        return "ChangePlan(stringRes=2131952696)";
    }
}
