/*
 * Shows a congratulation dialog whose Lottie animation plays its intro once and then loops a frame
 * range. Tapping the button sets UserPrefs.giftType to 0 and dismisses the dialog. The companion's
 * showIfNotAdded extension shows the dialog only when no added fragment already holds the given
 * tag.
 */
package com.lantatec.myplants.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogCongratulationBinding
import com.airbnb.lottie.LottieDrawable

import unnamed.UserPrefs
import unnamed.ViewBindingProperty

class CongratulationGiftDialog : BaseDialogFragment() {

    companion object {
        fun create() = CongratulationGiftDialog()

        fun CongratulationGiftDialog.showIfNotAdded(
            fm: FragmentManager,
            tag: String
        ) {
            val existedDialog = fm.findFragmentByTag(tag)
            // A fragment that is found by the tag but is not added still lets a new dialog be
            // shown, so only an added one blocks it.
            if (existedDialog == null || !existedDialog.isAdded) {
                show(fm, tag)
            }
        }
    }

    private val binding by ViewBindingProperty(DialogCongratulationBinding::class.java, this)
    override fun createRootView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            lottieAnimation.playAnimation()
            // The listener is attached after playback starts. onAnimationEnd fires when the full
            // intro finishes. The restart then uses INFINITE repeats, so the animation does not
            // end again and this callback runs only once.
            lottieAnimation.addAnimatorListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // After the intro plays once, loop frames 26..59 forever
                        lottieAnimation.setMinAndMaxFrame(
                            26,
                            59
                        )
                        lottieAnimation.setRepeatCount(LottieDrawable.INFINITE)
                        lottieAnimation.playAnimation()
                    }
                }
            )
            button.setOnClickListener {
                UserPrefs.giftType = 0
                dismiss()
            }
        }
    }
}
