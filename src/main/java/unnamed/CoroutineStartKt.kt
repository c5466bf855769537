package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Hands the failure to [completion] and then rethrows it.
 */
public fun failAndRethrow(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    // Rethrows after resuming, so the caller sees the failure as well as the completion.
    throw e
}

public fun Continuation<Unit>.resumeCancellableSafely(
        failureCompletion: Continuation<*>
) {
    try {
        // A throw while resuming goes to failureCompletion, and is then rethrown.
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        failAndRethrow(failureCompletion, e)
    }
}

public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // If creating or starting throws, completion is resumed with that failure before
        // rethrowing.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        failAndRethrow(completion, e)
    }
}
