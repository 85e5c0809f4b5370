/*
 * Turns results that carry a plain string into view model events. A success sends the string as an
 * InvoiceActionResult, and an error sends ShowToast on uiState; either send may suspend. A loading
 * result updates loadingState. Any other value, null included, throws
 * NoWhenBranchMatchedException.
 */
package app.invoice.events;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.invoicedetails.InvoiceViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class StringResultCollector implements FlowCollector {
    public final InvoiceViewModel viewModel;

    public StringResultCollector(InvoiceViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object blockedSlotResource, Continuation continuation) {

        if (blockedSlotResource instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) blockedSlotResource;
            // The success payload must be a String, or the cast throws ClassCastException before
            // anything is sent.
            Object sent = viewModel.uiState.send(new InvoiceActionResult((String) success.getData()), continuation);
            // Returning COROUTINE_SUSPENDED tells the caller that emit has paused inside send and
            // will finish when it resumes.
            return sent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sent : Unit.INSTANCE;
        }
        else if (blockedSlotResource instanceof ApiResult.Error) {
            ApiResult.Error error = (ApiResult.Error) blockedSlotResource;
            Object sent = viewModel.uiState.send(new ShowToast(error.getMessage()), continuation);
            return sent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sent : Unit.INSTANCE;
        }

        else if (blockedSlotResource instanceof ApiResult.Loading) {
            ApiResult.Loading resource = (ApiResult.Loading) blockedSlotResource;
            viewModel.loadingState.setValue(new LoadingState(resource.getLoading()));
        }

        else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
