/*
 * Collects ApiResult values and drives the view model's state. An Error emits a toast event with
 * its message on eventFlow. A Loading sets a LoadingState. A Success casts its data to a List and
 * stores it as a CollectionsLoaded state.
 */
package app.invoice;

import kotlinx.coroutines.flow.FlowCollector;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class InvoiceStateCollector implements FlowCollector {
    public final InvoiceCollectionDetailsViewModel viewModel;

    public InvoiceStateCollector(InvoiceCollectionDetailsViewModel invoiceCollectionDetailsViewModel) {
        this.viewModel = invoiceCollectionDetailsViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Object objEmit;
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Error) {
            objEmit = this.viewModel.eventFlow.emit(new ShowToastAction(((ApiResult.Error) apiResult).getMessage()), continuation);
            // Returns the suspension marker when emit suspended, so the caller suspends until the
            // event is delivered.
            return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : Unit.INSTANCE;
        }
        if (apiResult instanceof ApiResult.Loading) {
            // Setting state does not suspend, so both state branches fall through to return Unit
            // directly.
            this.viewModel.uiState.setValue(new LoadingState(((ApiResult.Loading) apiResult).getLoading()));
        } else {
            if (!(apiResult instanceof ApiResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // The cast is unchecked; success data that is not a List throws ClassCastException
            // here.
            this.viewModel.uiState.setValue(new CollectionsLoaded((List) ((ApiResult.Success) apiResult).getData()));
        }
        return Unit.INSTANCE;
    }
}
