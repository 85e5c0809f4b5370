/*
 * Routes each invoice details result into view model state. A success stores the entity in
 * invoiceDetails and publishes ApiSuccess, an error publishes ApiError, and loading publishes
 * LoadingState, all on loadingState. It never suspends and returns Unit. Any other value, null
 * included, throws NoWhenBranchMatchedException.
 */
package app.invoice.events;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.invoice.InvoiceDetailsApiEntity;
import com.jallatro.invoicedetails.InvoiceViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class InvoiceDetailsResultCollector implements FlowCollector {
    public final InvoiceViewModel viewModel;

    public InvoiceDetailsResultCollector(InvoiceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object apiResult, Continuation continuation) {
        if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) apiResult;
            // Stored first, so invoiceDetails is already set when ApiSuccess is published; the
            // payload must be an InvoiceDetailsApiEntity or the cast throws.
            this.viewModel.invoiceDetails = (InvoiceDetailsApiEntity) success.getData();
            viewModel.loadingState.setValue(new ApiSuccess((InvoiceDetailsApiEntity) success.getData()));
        }
        else if (apiResult instanceof ApiResult.Error) {
            ApiResult.Error error = (ApiResult.Error) apiResult;
            viewModel.loadingState.setValue(new ApiError(error.getMessage()));
        }

        else if (apiResult instanceof ApiResult.Loading) {
            ApiResult.Loading resource = (ApiResult.Loading) apiResult;
            viewModel.loadingState.setValue(new LoadingState(resource.getLoading()));
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
