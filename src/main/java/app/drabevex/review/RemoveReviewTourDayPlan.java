package app.drabevex.review;

/**
 * Event emitted after a tour day plan has been removed from the review tour plan.
 * It always refers to the same string resource.
 */
public final class RemoveReviewTourDayPlan implements ErrorDialogState {

    /**
     * Instances carry no state, so any two are equal; hashCode returns a constant so it stays
     * consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveReviewTourDayPlan)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.string.day_plan_removed_message);
    }

    @Override
    public final String toString() {
        return "RemoveReviewTourDayPlan(stringRes=2131952768)";
    }
}
