package unnamed

interface AdLoader {
    suspend fun load(): AdResult

    /**
     * Declared as a fun interface so a lambda can serve as the factory.
     */
    fun interface Factory<T> {
        fun create(param: T, context: FormatContext, callback: AdCallbacks): AdLoader
    }
}
