/*
 * Maps each ApiResult to a one-shot event on the view model's eventFlow. Error becomes ShowToast
 * with its message, Loading becomes LoadingState with its flag, and Success becomes
 * ShowDoctorBottomSheet with the result data. Every branch goes through eventFlow.emit, so any of
 * them can suspend; the collector keeps no state beyond the view model reference.
 */
package alriza.details;

import com.jallatro.dailycallreportdetails.AlriZaDetailsViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuccessListCollector implements FlowCollector {
    public final AlriZaDetailsViewModel viewModel;

    public SuccessListCollector(AlriZaDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Keeps COROUTINE_SUSPENDED as the result when emit suspended, so the caller suspends too; any
     * other return value is replaced by Unit. A null value fails every instanceof test and throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result;
        ApiResult apiResult = (ApiResult) value;
        boolean z = apiResult instanceof ApiResult.Error;
        AlriZaDetailsViewModel viewModel = this.viewModel;
        if (z) {
            result = viewModel.eventFlow.emit(new ShowToast(((ApiResult.Error) apiResult).getMessage()), continuation);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                result = Unit.INSTANCE;
            }
        } else {
            if (apiResult instanceof ApiResult.Loading) {
                result = viewModel.eventFlow.emit(new LoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
            } else {
                if (!(apiResult instanceof ApiResult.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The data is cast to List without a type check, so Success data of any other type
                // throws ClassCastException here.
                result = viewModel.eventFlow.emit(new ShowDoctorBottomSheet((List) ((ApiResult.Success) apiResult).getData()), continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
            }
        }
        return result;
    }
}
