package unnamed

internal sealed class TimeoutDispatcher : DispatcherBase(), DelayScheduler {

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineCtx): DisposeHandle {
        // Uses the DelayScheduler implementation explicitly, not any from DispatcherBase.
        return super<DelayScheduler>.invokeOnTimeout(timeMillis, block, context)
    }
}
