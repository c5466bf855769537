package unnamed

interface Logger {
    val level: Int

    /**
     * tag, text and tr may each be null.
     */
    fun log(tag: String?, level: Int, text: String?, tr: Throwable?)
}
