package unnamed

/**
 * Declares no members of its own; everything comes from ob0.
 */
interface Cancelable : ob0
