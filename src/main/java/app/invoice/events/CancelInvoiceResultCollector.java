/*
 * Turns each cancel-invoice result from a flow into view model state. A success sends its message
 * as an InvoiceActionResult, and an error sends a ShowToast, both on the view model's uiState. A
 * loading result updates loadingState. Any other value, null included, throws
 * NoWhenBranchMatchedException.
 */
package app.invoice.events;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.invoice.CancelInvoiceApiEntity;
import com.jallatro.invoicedetails.InvoiceViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

// Called to collect cancel result
public final class CancelInvoiceResultCollector implements FlowCollector {
    public final InvoiceViewModel viewModel;

    public CancelInvoiceResultCollector(InvoiceViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final Object emit(Object o, Continuation continuation) {
        if (o instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) o;
            String message = ((CancelInvoiceApiEntity) success.getData()).getMessage();
            Object sent = viewModel.uiState.send(new InvoiceActionResult(message), continuation);
            // send may suspend; passing COROUTINE_SUSPENDED back lets the coroutine resume emit
            // later, otherwise the emission finishes with Unit.
            return sent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sent : Unit.INSTANCE;
        }
        if (o instanceof ApiResult.Error) {
            ApiResult.Error error = (ApiResult.Error) o;
            Object sent = viewModel.uiState.send(new ShowToast(error.getMessage()), continuation);
            return sent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sent : Unit.INSTANCE;
        }
        if (o instanceof ApiResult.Loading) {
            ApiResult.Loading resource = (ApiResult.Loading) o;
            // Loading never suspends, so control falls through to return Unit.
            viewModel.loadingState.setValue(new LoadingState(resource.getLoading()));
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
