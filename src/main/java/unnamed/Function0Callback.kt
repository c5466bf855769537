package unnamed

/** A listener that the dialogs and views call with no argument. */
typealias Function0Callback<T> = () -> T
