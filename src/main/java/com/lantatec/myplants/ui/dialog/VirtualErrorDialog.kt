/*
 * Shows a blocking message chosen by a type argument and counts down to closing the app. Once the
 * view is set up, the message is picked, the exit button is wired and the countdown is started.
 * Each tick writes the remaining seconds onto that same button. The app exits either when the tick
 * value drops below zero or when the button is clicked.
 */
package com.lantatec.myplants.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogVirtualBinding
import com.lantatec.myplants.utils.countdown.CountdownManager
import unnamed.SoundPlayer
import unnamed.ViewBindingProperty
import unnamed.AppManager
import unnamed.lastClickTime

class VirtualErrorDialog : BaseDialogFragment() {
    private val binding by ViewBindingProperty(DialogVirtualBinding::class.java, this)

    /**
     * With null arguments 11 is used; a bundle missing the key gives the Bundle default of 0. Both
     * values reach the else branch below.
     */
    @get:JvmName("virtualTypeArg") private val virtualType by lazy { arguments?.getInt("Virtual_Type") ?: 11 }

    override fun createRootView(): FrameLayout {
        return binding.root
    }

    override fun initViews(savedInstance: Bundle?) {
        binding.tvMessage.text = when (getVirtualType()) {
            66 -> getString(2131755157)
            86 -> getString(2131755158)
            else -> getString(2131755156)
        }
        bindClickListener()
        startCountdown()
    }

    fun getVirtualType() = virtualType

    private fun startCountdown() {
        CountdownManager.get().apply {
            startPendingTimer()
            setOnPendingTick {
                // Exit is triggered only by a negative value, so a tick of 0 still shows "0s" and
                // the next tick closes the app.
                if (it < 0) AppManager.instance.exitApp()
                binding.btnAction.text = "${it}s"
            }
        }
    }

    private fun bindClickListener() {
        binding.btnAction.setOnClickListener(ExitClickListener(binding.btnAction, 1000L))
    }

    class ExitClickListener(private val anchor: View, private val delayMillis: Long) : View.OnClickListener {
        override fun onClick(view: View) {
            SoundPlayer.play(0)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within delayMillis, except on checkable views
            if (currentTimeMillis - anchor.lastClickTime > delayMillis || anchor is Checkable) {
                anchor.lastClickTime = currentTimeMillis
                AppManager.instance.exitApp()
            }
        }
    }

    companion object {
        fun newInstance(type: Int) = VirtualErrorDialog().apply {
            Bundle().let { bundle ->
                bundle.putInt("Virtual_Type", type)
                arguments = bundle
            }
        }
    }
}
