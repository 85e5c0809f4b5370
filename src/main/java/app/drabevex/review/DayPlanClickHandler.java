package app.drabevex.review;

import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * {@link DayPlanClickHandler} is responsible for responding to user input
 * events when a day plan is clicked within the Review Tour Plan Details UI.
 * It triggers a reload of the associated tour plan.
 * Implements Kotlin's {@link Function1} interface to pass the clicked index.
 */
public final class DayPlanClickHandler implements Function1 {
    public final GalteRioDetailsFragment fragment;
    public final int kind;

    public DayPlanClickHandler(
        GalteRioDetailsFragment fragment,
        int kind
    ) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds behave the same. The argument must be a Number or the cast throws
        // ClassCastException, and its value is then ignored.
        switch (kind) {
            case 0: {
                ((Number) obj).intValue();
                KProperty[] properties = GalteRioDetailsFragment.properties;
                // The mtpId is read from the fragment's arguments at click time, and each click
                // sends a new LoadZaltaRoAction.
                ReviewMarkersKt.getOnAction(this.fragment.getViewModel()).invoke(
                    new LoadZaltaRoAction(
                        this.fragment.getZaltaRoReview().getMtpId()
                    )
                );
                return Unit.INSTANCE;
            }

            default: {
                ((Number) obj).intValue();
                KProperty[] properties = GalteRioDetailsFragment.properties;
                ReviewMarkersKt.getOnAction(this.fragment.getViewModel()).invoke(
                    new LoadZaltaRoAction(
                        this.fragment.getZaltaRoReview().getMtpId()
                    )
                );
                return Unit.INSTANCE;
            }
        }
    }
}
