/*
 * Turns each ApiResult from a flow into view-model output. Errors and successes are posted as
 * effects, and loading changes are emitted as LoadingState events. When the events emit suspends,
 * its suspension marker is returned so the coroutine resumes later; otherwise emit returns Unit.
 */
package app.dravefen;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.entity.rxreport.DraveFenApiEntity;
import com.jallatro.dravefen.DraveFenViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DraveFenResultCollector implements FlowCollector {
   public final DraveFenViewModel viewModel;

   public DraveFenResultCollector(DraveFenViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      ApiResult result = (ApiResult) value;
      Object outcome;
      if (result instanceof ApiResult.Error) {
         this.viewModel.effects.post(new RxApiErrorEffect(((ApiResult.Error) result).getMessage()));
         outcome = Unit.INSTANCE;
      } else if (result instanceof ApiResult.Loading) {
         boolean loading = ((ApiResult.Loading) result).getLoading();
         Object emitted = this.viewModel.events.emit(new LoadingState(loading), continuation);
         // Passing the marker up lets the caller suspend; returning Unit here instead would treat
         // the emit as finished.
         if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emitted;
         }

         outcome = Unit.INSTANCE;
      } else {
         if (!(result instanceof ApiResult.Success)) {
            // Any ApiResult subtype other than Error, Loading or Success ends in this exception.
            throw new NoWhenBranchMatchedException();
         }

         this.viewModel.effects.post(new DraveFenLoaded((DraveFenApiEntity) ((ApiResult.Success) result).getData()));
         outcome = Unit.INSTANCE;
      }

      return outcome;
   }
}
