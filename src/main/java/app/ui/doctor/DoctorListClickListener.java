/*
 * Adapts a fragment to a one-argument Kotlin callback: each invoke reads its argument as a Number,
 * sends NavigateBackEvent to the fragment's view model and returns Unit.
 */
package app.ui.doctor;

import com.jallatro.doctor.DoctorListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class DoctorListClickListener implements Function1 {
    public final int kind;
    public final DoctorListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LoadSurveyAction loadSurveyAction = LoadSurveyAction.NavigateBackEvent;
        DoctorListFragment doctorListFragment = this.fragment;
        // Both kinds forward the same action to the view model.
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                doctorListFragment.getViewModel().onAction.invoke(loadSurveyAction);
                return unit;
            default:
                ((Number) obj).intValue();
                doctorListFragment.getViewModel().onAction.invoke(loadSurveyAction);
                return unit;
        }
    }

    public DoctorListClickListener(DoctorListFragment doctorListFragment, int i) {
        this.kind = i;
        this.fragment = doctorListFragment;
    }
}
