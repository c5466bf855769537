/*
 * Handles taps on the exchange entry. Each tap first plays sound 0. A tap is then acted on only if
 * more than intervalMs has passed since the view's last accepted tap, or if the view is Checkable.
 * Logged-in users are sent to ExchangeListActivity, and all other users trigger loadUpgradeGift on
 * the activity's view model.
 */
package com.lantatec.myplants.ui.game.activity

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.lantatec.myplants.ui.exchange.activity.ExchangeListActivity
import unnamed.SoundPlayer
import unnamed.UserManager
import unnamed.lastClickTime

class ExchangeClickListener(
    private val clickView: View,
    private val intervalMs: Long,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The click sound plays before the interval check, so ignored repeat taps still sound.
        SoundPlayer.play(0)
        val time = System.currentTimeMillis()
        // Ignore repeated clicks within intervalMs
        if (time - clickView.lastClickTime > intervalMs || clickView is Checkable) {
            // The accepted time is stored on the view itself, so with intervalMs 500 a second tap
            // 400 ms later is dropped.
            clickView.lastClickTime = time
            if (UserManager.isLoggedIn()) {
                activity.apply {
                    startActivity(Intent(this, ExchangeListActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                }
            } else {
                MainActivity.getViewModelOf(activity).loadUpgradeGift()
            }
        }
    }
}
