/*
 * Kotlin one-argument callback that, for any variant, has the survey fragment's view model run its
 * list effect with the Refresh action and then returns Unit.
 */
package app.diff3;

import com.jallatro.mrtsurvey.MrtSurveyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MrtSurveyClickListener implements Function1 {

    public final int variant;

    public final MrtSurveyFragment fragment;

    public MrtSurveyClickListener(MrtSurveyFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Number; otherwise the cast throws ClassCastException before the
        // refresh is requested.
        switch (variant) {
            case 0:
                ((Number) o).intValue();
                fragment.getViewModel().getListEffect().invoke(com.jallatro.mrtsurvey.MrtSurveyFragmentAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Number) o).intValue();
                fragment.getViewModel().getListEffect().invoke(com.jallatro.mrtsurvey.MrtSurveyFragmentAction.Refresh.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
