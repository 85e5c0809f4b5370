/*
 * Abstract coroutine context element; its static Key holds one ContextKey created at class load.
 */
package app.room.support;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement implements CoroutineContext.Element
{
    public static final ContextKey Key;

    static {
        Key = new ContextKey();
    }

}
