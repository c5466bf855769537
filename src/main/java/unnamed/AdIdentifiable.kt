package unnamed

/**
 * This adds a string adId to the AdEvents and AdLifecycle contracts.
 */
interface AdIdentifiable<T>: AdEvents, AdLifecycle {
    val adId: String
}
