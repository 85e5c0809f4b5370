/*
 * Collector that emits nothing: collect returns Unit at once without touching the emitter, and
 * EMPTY is a shared instance.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpCollector implements Collector {
    public static final NoOpCollector EMPTY = new NoOpCollector();

    @Override // app.flow.Collector
    public final Object collect(Emitter emitter, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
