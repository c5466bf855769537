/*
 * Presents two checkbox toggles, each tied to a UserPrefs flag and to FeedbackManager.
 * loadSettings copies the stored flags into the boxes. After that, every tap on a box or on its
 * surrounding frame sends the new state through applySoundSetting or applyVibrationSetting, which
 * store it before enabling or disabling the matching feedback.
 */
package com.lantatec.myplants.ui.dialog

import android.os.Bundle
import android.view.View
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogSettingBinding
import unnamed.FeedbackManager
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.setOnSingleClickListener
import unnamed.clickWithSound

class SettingDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(): SettingDialog = SettingDialog()
    }

    private val viewBinding = ViewBindingProperty(DialogSettingBinding::class.java, this)
    private val binding: DialogSettingBinding get() = viewBinding.getValue(this, ::binding)

    override fun createRootView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        loadSettings()
        bindClickListeners()
    }

    /**
     * The setting is stored first and FeedbackManager is switched second, so the stored flag and
     * the live state agree after each tap.
     */
    private fun applySoundSetting(enable: Boolean) {
        UserPrefs.isBackgroundMusic = enable
        if (enable) {
            FeedbackManager.enableSound()
        } else {
            FeedbackManager.disableSound()
        }
    }

    private fun applyVibrationSetting(enable: Boolean) {
        UserPrefs.isSoundEffect = enable
        if (enable) {
            FeedbackManager.enableVibration()
        } else {
            FeedbackManager.disableVibration()
        }
    }

    private fun bindClickListeners() {
        // Close button ignores repeated taps within one second
        binding.xIcon.setOnSingleClickListener(1000L) {
            dismiss()
        }

        binding.frameLayout.clickWithSound {
            // The frame is a larger tap target: it flips the box by hand and passes the new state,
            // so an unchecked box becomes true and sound is enabled.
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            applySoundSetting(binding.checkBox.isChecked)
        }

        binding.frameLayout2.clickWithSound {
            binding.checkBox2.isChecked = !binding.checkBox2.isChecked
            applyVibrationSetting(binding.checkBox2.isChecked)
        }

        // Tapping the box itself already changes its checked state, so this just reads isChecked
        // as it now stands.
        binding.checkBox.clickWithSound {
            applySoundSetting(binding.checkBox.isChecked)
        }

        binding.checkBox2.clickWithSound {
            applyVibrationSetting(binding.checkBox2.isChecked)
        }
    }

    private fun loadSettings() {
        binding.checkBox.isChecked = UserPrefs.isBackgroundMusic
        binding.checkBox2.isChecked = UserPrefs.isSoundEffect
    }

}
