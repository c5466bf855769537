package unnamed

/** The click sound under the name the screens call it by: record(0) / track(0) play sound 0. */
object ClickTracker {
    fun record(id: Int) = SoundPlayer.play(id)

    fun track(id: Int) = SoundPlayer.play(id)
}
