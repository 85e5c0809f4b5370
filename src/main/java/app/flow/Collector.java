/*
 * Contract for pushing values into an Emitter; collect may return the coroutine suspension marker.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface Collector {
    Object collect(Emitter emitter, Continuation continuation);
}
