package com.lantatec.myplants.ui.game.activity

import android.view.View
import android.widget.Checkable
import unnamed.SoundPlayer
import unnamed.lastClickTime

class LuckyDrawClickListener(
    private val clickView: View,
    private val intervalMs: Long,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The click sound plays before the interval check, so ignored repeat taps still sound.
        SoundPlayer.play(0)
        // Checkable views skip the interval; e.g. intervalMs 500, last 1000: tap 1400 ignored,
        // 1501 passes.
        val time = System.currentTimeMillis()
        // Ignore repeated clicks within intervalMs
        if (time - clickView.lastClickTime > intervalMs || clickView is Checkable) {
            clickView.lastClickTime = time
            MainActivity.getViewModelOf(activity).loadLuckyDraw(true)
        }
    }
}
