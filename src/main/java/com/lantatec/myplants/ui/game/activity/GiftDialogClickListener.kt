package com.lantatec.myplants.ui.game.activity

import android.view.View
import android.widget.Checkable
import unnamed.SoundPlayer
import unnamed.lastClickTime

class GiftDialogClickListener(
    private val clickView: View,
    private val intervalMs: Long,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The click sound plays before the interval check, so ignored repeat taps still sound.
        SoundPlayer.play(0)
        // Checkable views skip the interval; otherwise a repeat needs more than intervalMs.
        val time = System.currentTimeMillis()
        // Ignore repeated clicks within intervalMs
        if (time - clickView.lastClickTime > intervalMs || clickView is Checkable) {
            clickView.lastClickTime = time
            MainActivity.showGiftDialogOf(activity)
        }
    }
}
