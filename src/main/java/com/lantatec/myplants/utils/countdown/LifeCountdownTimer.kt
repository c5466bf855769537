package com.lantatec.myplants.utils.countdown

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A repeating timer on the main thread: every `interval` ms it calls its listeners, until stop()
 * or until its owner is destroyed.
 */
class LifeCountdownTimer(owner: LifecycleOwner, private val interval: Int) : DefaultLifecycleObserver {
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<() -> Unit>()
    /** False once stopped, by stop() or by its owner's end. */
    var running = true
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            listeners.toList().forEach { it() }
            if (running) handler.postDelayed(this, interval.toLong())
        }
    }

    init {
        owner.lifecycle.addObserver(this)
        handler.postDelayed(tick, interval.toLong())
    }

    fun addTimeListener(listener: () -> Unit) {
        listeners += listener
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    override fun onDestroy(owner: LifecycleOwner) = stop()
}
