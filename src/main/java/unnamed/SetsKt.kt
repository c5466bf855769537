package unnamed

public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // When the other size is unknown, reserve twice this size: 3 elements reserve 6.
    val result = LinkedHashSet<T>(mapCapacity(elements.collectionSizeOrNull()?.let { size + it } ?: size * 2))
    result.addAll(this)
    result.addAll(elements)
    return result
}
