/*
 * Callback for the user location screen that receives an index. Whatever the variant, invoke casts
 * the argument to Number and sends GetOrderIdAction to the fragment's view model through
 * actionChannel, then returns Unit.
 */
package app.userlocation.ui;

import com.jallatro.userlocation.UserLocationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sends the same action to the view model whatever index it receives. */
public final class LocationActionHandler implements Function1 {
    /**
     * Selects the switch branch; 0 and every other value take the same path.
     */
    public final int variant;
    public final UserLocationFragment fragment;

    public LocationActionHandler(UserLocationFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object id) {
        switch (variant) {
            case 0:
                {
                    ((Number) id).intValue();
                    fragment.getViewModel().actionChannel.invoke(UserLocationAction.GetOrderIdAction.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) id).intValue();
                    fragment.getViewModel().actionChannel.invoke(UserLocationAction.GetOrderIdAction.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
