package app.cyrebex;

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase;
import com.jallatro.cyrebex.CyreBexFragment;
import com.jallatro.cyrebex.CyreBexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Callback that ignores its int argument and asks the view model to fetch survey details for the
 * survey id in the navigation arguments.
 */
public final class SurveyDetailsRefreshHandler implements Function1 {
    public final CyreBexFragment fragment;

    public SurveyDetailsRefreshHandler(CyreBexFragment cyreBexFragment) {
        this.fragment = cyreBexFragment;
    }

    /**
     * obj must be a Number, otherwise the cast throws. Its value is never used.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        KProperty[] kPropertyArr = CyreBexFragment.$$delegatedProperties;
        CyreBexFragment cyreBexFragment = this.fragment;
        ((CyreBexViewModel) cyreBexFragment.viewModel$delegate.getValue()).fetchAction.invoke(new FetchSurveyDetailsRequest(new FetchSurveyDetailsApiUseCase.Params(cyreBexFragment.getNavArgs().surveyId)));
        // Returns Unit because Function1 must return an object.
        return Unit.INSTANCE;
    }
}
