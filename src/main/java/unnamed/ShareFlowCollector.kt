package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class ShareFlowCollector<T>(
        private val upstream: FlowCollector<T>,
        private val action: suspend (FlowCollector<T>) -> Unit
) : FlowCollector<T> by upstream {

    suspend fun onSubscription() {
        val stateMachine = SafeCollector(upstream, coroutineContext)
        try {
            action(stateMachine)
        } catch (e: Throwable) {
            // Release on failure too, before rethrowing.
            stateMachine.releaseIntercepted()
            throw e
        }
        stateMachine.releaseIntercepted()
        // Nested ShareFlowCollector upstreams run their own action only after this one completes.
        if (upstream is ShareFlowCollector<*>)
            upstream.onSubscription()
    }
}
