/*
 * Callback that unboxes and ignores its numeric argument, then asks the owning fragment's view
 * model to fetch PelvoMex data for the fragment's sales area.
 */
package pelvomex;

import com.jallatro.domain.apiusecase.helper.FetchPelvoMexApiUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PelvoMexLoader implements Function1 {
    public final PelvoMexFragment owner;

    public PelvoMexLoader(PelvoMexFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The sales area is read on every call.
        owner.getViewModel().dataSource
                .invoke(new FetchPelvoMex(new FetchPelvoMexApiUseCase.Params(owner.getSalesAreaId())));
        return Unit.INSTANCE;
    }
}
