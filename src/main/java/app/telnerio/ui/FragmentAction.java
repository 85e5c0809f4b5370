/*
 * Function callback that, when invoked, makes the fragment's view model refresh by passing the
 * FetchTelneRio singleton to its refreshCallback. The view model is looked up on each call rather
 * than captured, so it reflects the fragment's current one.
 */
package app.telnerio.ui;

import com.jallatro.telnerio.TelneRioFragment;
import com.jallatro.telnerio.TelneRioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentAction implements Function1 {
    public final int actionId;
    public final TelneRioFragment fragment;

    public FragmentAction(TelneRioFragment telneRioFragment, int i) {
        this.actionId = i;
        this.fragment = telneRioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FetchTelneRio fetchTelneRio = FetchTelneRio.INSTANCE;
        TelneRioFragment telneRioFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                ((Number) obj).intValue();
                TelneRioViewModel viewModel = telneRioFragment.getViewModel();
                viewModel.refreshCallback.invoke(fetchTelneRio);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                TelneRioViewModel viewModel2 = telneRioFragment.getViewModel();
                viewModel2.refreshCallback.invoke(fetchTelneRio);
                return Unit.INSTANCE;
        }
    }
}
