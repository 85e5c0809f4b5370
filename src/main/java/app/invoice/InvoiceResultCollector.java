/*
 * Collects ApiResult values for the view model and turns each one into UI output. An Error emits a
 * ShowToastAction with its message on eventFlow. A Loading sets uiState to a LoadingState. A
 * Success emits CreditRequestAction.instance on eventFlow without reading its data.
 */
package app.invoice;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class InvoiceResultCollector implements FlowCollector {
    public final InvoiceCollectionDetailsViewModel viewModel;

    public InvoiceResultCollector(InvoiceCollectionDetailsViewModel invoiceCollectionDetailsViewModel) {
        this.viewModel = invoiceCollectionDetailsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(final Object obj, Continuation continuation) {
        Object objEmit;
        final ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            objEmit = this.viewModel.eventFlow.emit(new ShowToastAction(((ApiResult.Error) apiResult).getMessage()), continuation);
            // If emit suspended, the COROUTINE_SUSPENDED marker is passed back so the caller
            // suspends too; otherwise collection continues with Unit.
            return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : Unit.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Loading) {
            this.viewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
            return Unit.INSTANCE;
        }
        // Any result that is not Error, Loading or Success ends collection with
        // NoWhenBranchMatchedException.
        if (!(apiResult instanceof ApiResult.Success)) {
            throw new NoWhenBranchMatchedException();
        }
        objEmit = this.viewModel.eventFlow.emit(CreditRequestAction.instance, continuation);
        return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : Unit.INSTANCE;
    }
}
