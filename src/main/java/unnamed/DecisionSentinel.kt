package unnamed

/**
 * This is a shared non-null marker compared by reference, so it differs from null and from any
 * other value.
 */
internal object DecisionSentinel {
    @JvmField
    val noDecision: Any = Marker("NO_DECISION")
}
