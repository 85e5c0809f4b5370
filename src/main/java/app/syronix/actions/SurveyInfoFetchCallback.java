/*
 * A one-argument callback that ignores the Integer it receives. Each call reads the survey id from
 * the fragment's arguments and asks the view model's page helper to run a FetchSurveyInfoAction
 * with it.
 */
package app.syronix.actions;

import com.jallatro.domain.apiusecase.rxreport.FetchSurveyInfoApiUseCase;
import com.jallatro.syronix.SyroNixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurveyInfoFetchCallback implements Function1<Integer, Unit> {

	public final SyroNixFragment fragment;

	public SurveyInfoFetchCallback(SyroNixFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Unit invoke(Integer __) {
		fragment.getViewModel().getPageHelper().invoke(new FetchSurveyInfoAction(
				new FetchSurveyInfoApiUseCase.Params(fragment.getArgs().getSurveyId())));
		return Unit.INSTANCE;
	}
}
