/*
 * Click callback for the advisor list fragment that asks its view model to fetch the advisor list
 * again. On invoke it builds a FetchAdvisorListAction from the fragment's current ZenvoTec id and
 * passes it to the view model's advisorAction. The callback's argument is ignored.
 */
package app.quatenex;

import com.jallatro.microunionadvisor.ZenvoTecAdvisorListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZenvoTecClickHandler implements Function1 {
    public final int caseIndex;
    public final ZenvoTecAdvisorListFragment fragment;

    public ZenvoTecClickHandler(ZenvoTecAdvisorListFragment fragment, int index) {
        this.caseIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        ZenvoTecAdvisorListFragment fragment = this.fragment;
        // Every caseIndex value, 0 or otherwise, leads to the same fetch call.
        switch (caseIndex) {
            case 0: {
                fragment.getViewModel().advisorAction.invoke(new FetchAdvisorListAction(fragment.getZenvoTec().getZenvoTecId()));
                break;
            }
            default: {
                fragment.getViewModel().advisorAction.invoke(new FetchAdvisorListAction(fragment.getZenvoTec().getZenvoTecId()));
                break;
            }
        }
        // Unit is returned because Function1 needs a value and the caller ignores it.
        return Unit.INSTANCE;
    }
}
