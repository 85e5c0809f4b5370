/*
 * Callback with the same body as the refresh handler: each call sends a FetchAdvisors request
 * carrying the survey id from the fragment's navigation arguments.
 */
package app.cyrebex;

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyDetailsApiUseCase;
import com.jallatro.cyrebex.CyreBexFragment;
import com.jallatro.cyrebex.ApiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SurveyDetailsRequestHandler implements Function1 {
    public final CyreBexFragment fragment;

    public SurveyDetailsRequestHandler(CyreBexFragment cyreBexFragment) {
        this.fragment = cyreBexFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The incoming Number is cast and then ignored; the request depends only on the navigation
        // arguments at call time, so repeated calls fetch the same survey again.
        CyreBexFragment cyreBexFragment = this.fragment;
        cyreBexFragment.getViewModel().getFetchAction().invoke(new ApiRequest.FetchAdvisors(new FetchSurveyDetailsApiUseCase.Params(cyreBexFragment.getNavArgs().getSurveyId())));
        return Unit.INSTANCE;
    }
}
