/*
 * Coroutine context key with no members; ContextElement.Key holds an instance of it.
 */
package app.room.support;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key
{
}
