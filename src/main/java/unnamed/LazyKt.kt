package unnamed

/**
 * Uses the synchronized mode, so the initializer runs at most once even when several threads race.
 */
public fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)

public fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> {
        return when (mode) {
          LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
          LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
          LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
        }
}
