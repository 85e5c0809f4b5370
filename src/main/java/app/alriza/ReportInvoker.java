/*
 * Function1 callback bound to an AlriZaFragment; invoking it runs the view model's refreshAction
 * with ReportLoadAction.INSTANCE. kind picks a switch branch, but both branches make the same
 * call.
 */
package app.alriza;

import com.jallatro.alriza.AlriZaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ReportInvoker implements Function1 {
    /**
     * 0 takes the first case; any other value takes the default.
     */
    public final int kind;
    public final AlriZaFragment fragment;

    public ReportInvoker(AlriZaFragment alriZaFragment, int i) {
        this.kind = i;
        this.fragment = alriZaFragment;
    }

    // Both variants ask the view model to refresh the report.
    @Override
    public final Object invoke(Object obj) {
        ReportLoadAction collectionsState = ReportLoadAction.INSTANCE;
        AlriZaFragment alriZaFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                KProperty[] kPropertyArr = AlriZaFragment.delegatedProperties;
                alriZaFragment.getViewModel().refreshAction.invoke(collectionsState);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                KProperty[] kPropertyArr2 = AlriZaFragment.delegatedProperties;
                alriZaFragment.getViewModel().refreshAction.invoke(collectionsState);
                return Unit.INSTANCE;
        }
    }
}
