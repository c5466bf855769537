package unnamed

internal abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : BaseSet<E>() {
    abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean
    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean

    /**
     * These are final and route through matchesEntry and removeEntry, which are all that
     * subclasses implement.
     */
    final override fun contains(element: E): Boolean = matchesEntry(element)

    final override fun remove(element: E): Boolean = removeEntry(element)
}
