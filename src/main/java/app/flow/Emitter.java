/*
 * Receives values one at a time; emit takes a Continuation, so it may suspend.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public interface Emitter {
    Object emit(Object obj, Continuation continuation);
}
