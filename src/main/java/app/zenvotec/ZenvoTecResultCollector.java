/*
 * Collects a flow of ApiResult values and turns each one into a state set on the view model's
 * loadingState. Loading becomes a LoadingEvent with its flag, and Error becomes a
 * ZenvoTecListEvent with an empty list. Success becomes a ZenvoTecListEvent holding its data.
 */
package app.zenvotec;

import com.jallatro.domain.base.ApiResult;
import com.jallatro.zenvotec.ZenvoTecViewModel;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import app.flow.Emitter;

// Maps each API result to a new UI state of the view model.
public final class ZenvoTecResultCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final ZenvoTecViewModel viewModel;

   public ZenvoTecResultCollector(ZenvoTecViewModel vm) {
      this.viewModel = vm;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // Each emitted value must be an ApiResult, or this cast throws.
      ApiResult result = (ApiResult) value;
      if(result instanceof ApiResult.Loading) {
         this.viewModel.loadingState.setValue(new LoadingEvent(((ApiResult.Loading)result).getLoading()));
      } else if(result instanceof ApiResult.Error) {
         // The error's details are dropped, so the screen sees the same state as a successful
         // empty result.
         this.viewModel.loadingState.setValue(new ZenvoTecListEvent(CollectionsKt.emptyList()));
      } else {
         if(!(result instanceof ApiResult.Success)) {
            // Any other ApiResult subtype reaches this branch and throws.
            throw new NoWhenBranchMatchedException();
         }

         // getData must return a List here, or the cast fails.
         this.viewModel.loadingState.setValue(new ZenvoTecListEvent((List)((ApiResult.Success)result).getData()));
      }

      return Unit.INSTANCE;
   }
}
