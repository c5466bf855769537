package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Each slot uses two array cells, with the element at 2*i and the state at 2*i+1. For example,
 * slot 3 uses cells 6 and 7.
 */
internal class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, private val _channel: BufferedChannel<E>?, pointers: Int) : Segment<ChannelSegment<E>>(id, prev, pointers) {
    val channel: BufferedChannel<E> get() = _channel!!

    override val length: Int get() = SEGMENT_SIZE

    val cells = AtomicReferenceArray<Any?>(2 * SEGMENT_SIZE)

    fun getElement(index: Int) = cells[index * 2] as E

    fun storeElement(index: Int, element: E?) {
        setElementLazy(index, element)
    }

    fun setElementLazy(index: Int, value: Any?) {
        // lazySet does not make the write visible right away. It is ordered only before a later
        // volatile write such as setState.
        cells.lazySet(index * 2, value)
    }

    fun clearElement(index: Int) {
        setElementLazy(index, null)
    }

    fun getState(index: Int): Any? = cells.get(index * 2 + 1)

    fun setState(index: Int, value: Any?) {
        cells.set(index * 2 + 1, value)
    }

    fun getAndSetState(index: Int, value: Any?): Any? =
        cells.getAndSet(index * 2 + 1, value)

    fun casState(index: Int, from: Any?, to: Any?): Boolean =
        cells.compareAndSet(index * 2 + 1, from, to)

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // if this cell is still storing an element, we must release the element
        var cellIndex = index
        var waiterEB: Boolean

        // An index at or above SEGMENT_SIZE marks the sender side. Subtracting maps it back to the
        // slot, so SEGMENT_SIZE+2 becomes slot 2.
        if (cellIndex >= SEGMENT_SIZE) {
            waiterEB = true
            cellIndex -= SEGMENT_SIZE
        } else {
            waiterEB = false
        }
        // The element is read before the state changes because clearElement below erases it, and
        // onUndeliveredElement still needs it.
        val element = getElement(cellIndex)
        while (true) {
            val state = getState(cellIndex)
            when {
                state is Waiter || state is WaiterEB -> {
                    // Try to mark the cell as a waiter that was interrupted by update the cell state to the corresponding `INTERRUPTED_*` token.
                    val newState = if (waiterEB) INTERRUPTED_SEND else INTERRUPTED_RCV
                    // A failed CAS means the state changed concurrently, so the loop reads it
                    // again.
                    if (casState(cellIndex, state, newState)) {
                        // The receiver is cancelled successfully if the state is updated;
                        // need to clean the corresponding cell to avoid memory leaks.
                        clearElement(cellIndex)
                        onSlotProcessed(cellIndex, isSender = !waiterEB)
                        if (waiterEB) {
                            val onUndeliveredElement = channel.onUndeliveredElement
                            if (onUndeliveredElement != null) {
                                onUndeliveredElement.callUndeliveredElement(element, context)
                            }
                        }
                        return
                    }
                }
                state === INTERRUPTED_SEND || state === INTERRUPTED_RCV -> {
                    // Clean the cell as this sender has already been cancelled
                    clearElement(cellIndex)
                    if (waiterEB) {
                        val onUndeliveredElement = channel.onUndeliveredElement
                        if (onUndeliveredElement != null) {
                            onUndeliveredElement.callUndeliveredElement(element, context)
                        }
                    }
                    return
                }
                state === RESUMING_BY_EB
                        || state === RESUMING_BY_RCV -> {
                    continue // spin lock waiting for receiving result of this receiver
                }
                state === DONE_RCV
                        || state === BUFFERED -> {
                    return // this receiver is already resumed
                }
                state === CHANNEL_CLOSED -> return
                else -> error("unexpected state: $state")
            }
        }
    }

    fun onSlotProcessed(index: Int, isSender: Boolean) {
        // The global cell number is id*SEGMENT_SIZE+index. For example, segment 2 slot 5 with a
        // size of 32 gives 69.
        if (isSender) channel.waitExpandBufferCompletion(id * SEGMENT_SIZE + index)
        onSlotCleaned()
    }

    fun retrieveElement(i: Int): E = getElement(i).also { clearElement(i) }
}
