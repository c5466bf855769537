package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs an action a moment later on the main thread, and not at all once the owner is destroyed. */
object DelayUtil {
    private const val DELAY_MS = 500L

    fun runDelayed(owner: LifecycleOwner, action: () -> Unit) {
        owner.lifecycleScope.launch {
            delay(DELAY_MS)
            action()
        }
    }
}
