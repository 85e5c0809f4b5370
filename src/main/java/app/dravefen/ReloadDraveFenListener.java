package app.dravefen;

import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase;
import com.jallatro.dravefen.DraveFenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Has the same effect as RetryDraveFenListener: whatever position is passed, it dispatches a
 * fresh fetch for the screen's processId.
 */
public final class ReloadDraveFenListener implements Function1<Integer, Unit> {
   public final DraveFenFragment fragment;

   public ReloadDraveFenListener(DraveFenFragment fragment) {
      super();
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
