package de.robv.android.xposed

import unnamed.DeviceChecker

/** Runs the hook check from inside a hook's package, as a hooked method would (ChecksTest). */
object HookedCall {
    fun isHookDetected() = DeviceChecker.isHookDetected()
}
