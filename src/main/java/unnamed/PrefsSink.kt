package unnamed

/**
 * Declares no members of its own and only narrows Sink to its own type.
 */
interface PrefsSink : Sink
