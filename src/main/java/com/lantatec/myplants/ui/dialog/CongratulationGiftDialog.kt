package com.lantatec.myplants.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogCongratulationBinding

import unnamed.AppPreferences
import unnamed.ViewBindingDelegate

class CongratulationGiftDialog : BaseDialogFragment() {

    companion object {
        fun create() = CongratulationGiftDialog()

        fun CongratulationGiftDialog.showIfNotAdded(
            fm: FragmentManager,
            tag: String
        ) {
            // A fragment found under this tag but not added counts as absent, so the dialog is
            // shown again rather than skipped.
            val existedDialog = fm.findFragmentByTag(tag)
            // Prevents a second copy under the same tag when this is triggered repeatedly.
            if (existedDialog == null || !existedDialog.isAdded) {
                show(fm, tag)
            }
        }
    }

    private val binding by ViewBindingDelegate(DialogCongratulationBinding::class.java, this)
    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            lottieAnimation.v()
            lottieAnimation.h(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // After the intro plays once, loop frames 26..59 forever
                        lottieAnimation.A(
                            26,
                            59
                        )
                        lottieAnimation.setRepeatCount(-1)
                        lottieAnimation.v()
                    }
                }
            )
            button.setOnClickListener {
                // Gift state 0 is only recorded through this button. Dismissing any other way
                // leaves the stored state unchanged.
                AppPreferences.setGiftState(0)
                dismiss()
            }
        }
    }
}
