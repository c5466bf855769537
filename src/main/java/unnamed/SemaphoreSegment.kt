package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : Segment<SemaphoreSegment>(id, prev, pointers) {
    /**
     * There is one slot per index, the same count as size, so every index passed to onCancellation
     * is in range.
     */
    val slots: AtomicReferenceArray<Any?> =
        AtomicReferenceArray<Any?>(slotCount())

    override val size: Int
        get() = slotCount()

    /**
     * A cancelled slot is overwritten with the taken marker before the segment is told a slot was
     * cleaned.
     */
    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        val newState = takenMarker()
        slots[index] = newState
        onSlotCleaned()
    }

    override fun toString(): String =
        "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"

}
