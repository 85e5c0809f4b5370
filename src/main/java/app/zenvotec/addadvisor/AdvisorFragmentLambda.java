/*
 * Function1 callback tied to a ZenvoTecAddAdvisorFragment; on each call it reads its argument as a
 * Number and passes the CollectionsLoaded singleton to the fragment's view model actionHandler.
 * Kind 0 and every other kind run identical code.
 */
package app.zenvotec.addadvisor;

import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class AdvisorFragmentLambda implements Function1 {
    public final int kind;
    public final ZenvoTecAddAdvisorFragment fragment;

    public AdvisorFragmentLambda(ZenvoTecAddAdvisorFragment zenvoTecAddAdvisorFragment, int i) {
        this.kind = i;
        this.fragment = zenvoTecAddAdvisorFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CollectionsLoaded collectionsLoaded = CollectionsLoaded.INSTANCE;
        int i = this.kind;
        ZenvoTecAddAdvisorFragment zenvoTecAddAdvisorFragment = this.fragment;
        switch (i) {
            case 0:
                ((Number) obj).intValue();
                KProperty kPropertyArr = ZenvoTecAddAdvisorFragment.ADAPTER_PROPERTY;
                zenvoTecAddAdvisorFragment.getViewModel().actionHandler.invoke(collectionsLoaded);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                KProperty kPropertyArr2 = ZenvoTecAddAdvisorFragment.ADAPTER_PROPERTY;
                zenvoTecAddAdvisorFragment.getViewModel().actionHandler.invoke(collectionsLoaded);
                return Unit.INSTANCE;
        }
    }
}
