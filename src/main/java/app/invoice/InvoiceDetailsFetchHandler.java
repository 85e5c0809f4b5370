/*
 * One-argument callback that asks the fragment's view model to fetch invoice collection details.
 * Each call builds a FetchInvoiceCollectionDetailsAction from the dsId and customer id of the
 * fragment's current invoice details entity and passes it to the view model's action dispatcher.
 */
package app.invoice;

import com.jallatro.domain.apiusecase.collection.FetchInvoiceCollectionDetailsApiUseCase;
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvoiceDetailsFetchHandler implements Function1 {
    public final InvoiceCollectionDetailsFragment fragment;

    public InvoiceDetailsFetchHandler(InvoiceCollectionDetailsFragment invoiceCollectionDetailsFragment) {
        this.fragment = invoiceCollectionDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Generic entry point: the argument is unboxed as a Number and Unit is returned.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int argument is not used; the request always reflects the fragment's details at the time
     * of the call.
     */
    public final void invoke(int i) {
        this.fragment.getViewModel().actionDispatcher.invoke(new FetchInvoiceCollectionDetailsAction(new FetchInvoiceCollectionDetailsApiUseCase.Params(this.fragment.getInvoiceDetailsApiEntity().getInvoiceDetails().getDsId(), this.fragment.getInvoiceDetailsApiEntity().getInvoiceDetails().getCustomerId())));
    }
}
