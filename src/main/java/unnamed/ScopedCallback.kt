package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * offer reports through its Boolean whether the value was taken; dispatch reports nothing.
 */
public interface ScopedCallback<R> {
    public fun offer(value: Any?, source: Any?): Boolean
    public fun dispatch(value: Any?)
    public val context: CoroutineContext
}
