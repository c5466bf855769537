package unnamed

/**
 * Formats a value of type [T] into a string.
 */
interface ValueFormatter<T> {

    /**
     * @param value the value to format
     *
     * @return the formatted string
     */
    fun format(value: T,chartConfig: AdSlotConfig?): String
}
