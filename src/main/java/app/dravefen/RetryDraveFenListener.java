/*
 * Item callback that ignores the position it receives. Each call has the fragment's view model
 * fetch the screen's detail again with a FetchRxDetailAction, using the processId from the
 * fragment's navigation arguments. It always returns Unit.
 */
package app.dravefen;

import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase;
import com.jallatro.dravefen.DraveFenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class RetryDraveFenListener implements Function1<Integer, Unit> {
   public final DraveFenFragment fragment;

   public RetryDraveFenListener(DraveFenFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Integer position) {
      KProperty[] delegatedProperties = DraveFenFragment.adapterProperties;
      DraveFenFragment fragment = this.fragment;
      fragment.getViewModel().actionHandler.invoke(new FetchRxDetailAction(new FetchDraveFenApiUseCase.Params(fragment.getNavArgs().processId)));
      return Unit.INSTANCE;
   }
}
