package app.drabevex.review;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.drabevex.GalteRioDetailsApiEntity;
import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * {@link GalteRioDetailsCollector} is responsible for collecting the
 * API result of the Review Tour Plan Details screen.
 * It updates the view model's UI state accordingly.
 */
public final class GalteRioDetailsCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final GalteRioDetailsViewModel viewModel;

    public GalteRioDetailsCollector(
        GalteRioDetailsViewModel viewModel
    ) {
        this.viewModel = viewModel;
    }

    /**
     * Puts the given {@link ApiResult} into the view model's UI state,
     * depending on the result type.
     *
     * @param result
     *            The {@link ApiResult} to be handled.
     * @param continuation
     *            The {@link Continuation} for coroutine resumption.
     *
     * @return A {@link Unit} indicating the operation's completion.
     */
    @Override
    public final Object emit(Object result, Continuation continuation) {
        final ApiResult it = ((ApiResult) result);
        // Errors become an ApiErrorEvent on uiState, not a toast on the events channel as in the
        // other collectors.
        if (it instanceof ApiResult.Error) {
            ReviewJava.setState(viewModel,
                new ApiErrorEvent(((ApiResult.Error) it).getMessage())
            );
        } else {
            if (it instanceof ApiResult.Loading) {
                ReviewJava.setState(viewModel,
                    new LoadingState(((ApiResult.Loading) it).getLoading())
                );
            } else {
                if (it instanceof ApiResult.Success) {
                    final GalteRioDetailsApiEntity mTp
                        = (GalteRioDetailsApiEntity) ((ApiResult.Success) it)
                        .getData();
                    // A plan with no days is not shown as details. The ApiMapper singleton is
                    // pushed instead, giving the empty case its own state.
                    if (!((Collection) mTp.getMtpDay()).isEmpty()) {
                        ReviewJava.setState(viewModel,
                            new GalteRioDetailsEvent(mTp)
                        );
                    } else {
                        ReviewJava.setState(viewModel, ApiMapper.INSTANCE);
                    }
                } else {
                    // Reached only for an ApiResult that is none of Error, Loading or Success. It
                    // throws rather than dropping the result.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Never suspends: every branch writes to uiState and returns Unit, so the continuation
        // goes unused.
        return Unit.INSTANCE;
    }
}
