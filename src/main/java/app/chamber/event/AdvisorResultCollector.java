/*
 * Turns each API result from a flow into a UI event for the view model and, on success, also grows
 * the view model's items list. Loading sends a LoadingState, and Error sends a ShowToastMessage
 * with the error message. Success appends the data to items before sending
 * ShowProductListBottomSheet, which is built from that list. The list is appended to and never
 * cleared here, so results from successive emissions accumulate in it.
 */
package app.chamber.event;

import com.jallatro.createchamber.ZenvoTecCreateAdvisorViewModel;
import com.jallatro.domain.base.ApiResult;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.flow.Emitter;

public final class AdvisorResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final ZenvoTecCreateAdvisorViewModel viewModel;

    public AdvisorResultCollector(ZenvoTecCreateAdvisorViewModel zenvoTecCreateAdvisorViewModel) {
        this.viewModel = zenvoTecCreateAdvisorViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ApiResult apiResult = (ApiResult) obj;
        if (apiResult instanceof ApiResult.Loading) {
            Object sendResult = this.viewModel.events.send(new LoadingState(((ApiResult.Loading) apiResult).getLoading()), continuation);
            return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Error) {
            Object sendResult = this.viewModel.events.send(new ShowToastMessage(((ApiResult.Error) apiResult).getMessage()), continuation);
            return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : Unit.INSTANCE;
        } else if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success success = (ApiResult.Success) apiResult;
            ZenvoTecCreateAdvisorViewModel zenvoTecCreateAdvisorViewModel = this.viewModel;
            // The data is appended rather than replacing earlier entries, so two successes of 3
            // and then 2 items leave items holding 5.
            ArrayList arrayList = zenvoTecCreateAdvisorViewModel.items;
            arrayList.addAll((Collection) success.getData());
            // The list is read after addAll, so in the example above the event is given all 5
            // items, not just the latest 2.
            ShowProductListBottomSheet showProductListBottomSheet = new ShowProductListBottomSheet(zenvoTecCreateAdvisorViewModel.items);
            Object sendResult = this.viewModel.events.send(showProductListBottomSheet, continuation);
            return sendResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? sendResult : Unit.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
