/*
 * Handles taps on the invite entry, using the same sound and repeat-tap filter as the other click
 * listeners. A logged-in user is sent to InviteActivity. Otherwise an InviteInputCodeDialog is
 * shown under the tag "InviteDialog", and its callback opens the activity's hint dialog with code
 * 1232.
 */
package com.lantatec.myplants.ui.game.activity

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.lantatec.myplants.ui.invite.activity.InviteActivity
import com.lantatec.myplants.ui.invite.dialog.InviteInputCodeDialog
import unnamed.SoundPlayer
import unnamed.UserManager
import unnamed.lastClickTime

class InviteClickListener(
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
            clickView.lastClickTime = time
            if (UserManager.isLoggedIn()) {
                activity.apply {
                    startActivity(Intent(this, InviteActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                }
            } else {
                InviteInputCodeDialog.newInstance().apply {
                    // Inside apply, a bare activity would resolve to the dialog's own activity
                    // property. The label makes it use the listener's field instead.
                    callback = InviteCodeHintAction(this@InviteClickListener.activity)
                }.show(activity.supportFragmentManager, "InviteDialog")
            }
        }
    }
}
