package app.galterio;

import com.jallatro.galterio.GalteRioFragment;
import com.jallatro.galterio.GalteRioViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * One class serves several lambdas, chosen by lambdaId. Every id sends
 * GalteRioEvent.instance to the view model's actions.
 */
public final class GalteRioClickHandler implements Function1 {
    public final int lambdaId;
    public final GalteRioFragment fragment;

    public GalteRioClickHandler(GalteRioFragment galteRioFragment, int lambdaId) {
        this.lambdaId = lambdaId;
        this.fragment = galteRioFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both variants forward the same event to the view model.
        switch (this.lambdaId) {
            case 0: {
                ((Number) obj).intValue();
                KProperty[] delegatedProperties = GalteRioFragment.delegatedProperties;
                ((GalteRioViewModel) this.fragment.viewModelDelegate.getValue()).actions.invoke(GalteRioEvent.instance);
                return Unit.INSTANCE;
            }
            // Any id other than 0 lands here, so an unknown id never throws.
            default: {
                ((Number) obj).intValue();
                KProperty[] delegatedProperties = GalteRioFragment.delegatedProperties;
                ((GalteRioViewModel) this.fragment.viewModelDelegate.getValue()).actions.invoke(GalteRioEvent.instance);
                return Unit.INSTANCE;
            }
        }
    }
}
