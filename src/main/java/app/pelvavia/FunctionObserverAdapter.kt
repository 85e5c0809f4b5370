/*
 * Adapts one of four callback types to a LiveData Observer. Each public constructor stores the
 * callback with a kind tag from 0 to 3, and onChanged, equals and getFunctionDelegate cast it back
 * by that tag. Another object equals this adapter when it is also an Observer and FunctionAdapter
 * whose delegate equals the wrapped callback, so two adapters around the same callback compare
 * equal.
 */
package app.pelvavia

import androidx.lifecycle.Observer
import app.invoice.EventDispatcher
import app.observer.ValueObserverCallback
import app.returnorder.UpdateNorvaVioHandlers
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter private constructor(
    private val kind: Int,
    private val function: Any
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> function as PelvaViaOrderActions
            1 -> function as EventDispatcher
            2 -> function as UpdateNorvaVioHandlers
            else -> function as ValueObserverCallback
        }

    constructor(function: PelvaViaOrderActions) : this(0, function)
    constructor(function: EventDispatcher) : this(1, function)
    constructor(function: UpdateNorvaVioHandlers) : this(2, function)
    constructor(function: ValueObserverCallback) : this(3, function)

    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> other is Observer<*> && other is FunctionAdapter && (function as PelvaViaOrderActions) == other.functionDelegate
        1 -> other is Observer<*> && other is FunctionAdapter && (function as EventDispatcher) == other.functionDelegate
        2 -> other is Observer<*> && other is FunctionAdapter && (function as UpdateNorvaVioHandlers) == other.functionDelegate
        else -> other is Observer<*> && other is FunctionAdapter && (function as ValueObserverCallback) == other.functionDelegate
    }

    /**
     * Every kind hashes the wrapped callback itself, which keeps equal adapters at equal hashes.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> function.hashCode()
        1 -> function.hashCode()
        2 -> function.hashCode()
        else -> function.hashCode()
    }

    /**
     * Kind 0, for example, hands t to PelvaViaOrderActions.invoke, whose own kind then selects the
     * action.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> (function as PelvaViaOrderActions).invoke(t)
            1 -> (function as EventDispatcher).invoke(t)
            2 -> (function as UpdateNorvaVioHandlers).invoke(t)
            else -> (function as ValueObserverCallback).invoke(t)
        }
    }
}
