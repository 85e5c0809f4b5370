/*
 * A one-argument callback that reloads survey info for the given fragment. Each call casts its
 * argument to Number and unboxes it, so a non-Number argument throws before the reload. The int it
 * reads has no effect on the call. It then runs reloadSurveyInfo on the fragment and returns Unit.
 */
package app.fenvavan;

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoUnderAdvisorApiUseCase;
import com.jallatro.rxadvisordetails.FenvaVanDetailsFragment;
import com.jallatro.rxadvisordetails.FenvaVanDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SurveyInfoRetryLoader implements Function1 {
    public final FenvaVanDetailsFragment fragment;

    public SurveyInfoRetryLoader(FenvaVanDetailsFragment fenvaVanDetailsFragment) {
        this.fragment = fenvaVanDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // surveyId and advisorId are read from the nav args on each call, not captured at
        // construction.
        FenvaVanDetailsFragment fenvaVanDetailsFragment = this.fragment;
        FenvaVanAliasesKt.reloadSurveyInfo(fenvaVanDetailsFragment);
        return Unit.INSTANCE;
    }
}
