/*
 * Shows an upgrade prompt that can't be cancelled by back press or an outside touch. Its text is
 * the installed version name followed by a fixed string. The arguments written by newInstance
 * decide whether the upgrade is forced and which URL the store opener receives. The first button
 * dismisses the dialog and is hidden when the upgrade is forced, which leaves the store button as
 * the only way forward.
 */
package com.lantatec.myplants.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogUpgradeBinding
import unnamed.AppVersionUtil
import unnamed.SoundPlayer
import unnamed.StoreOpener
import unnamed.ViewBindingProperty

class UpgradeAppDialog : BaseDialogFragment() {
    private val binding by ViewBindingProperty(DialogUpgradeBinding::class.java, this)
    /**
     * Falls back to true both when arguments are null and when the key is absent, so a dialog
     * built without newInstance is treated as forced.
     */
    private val forceFlag by lazy { arguments?.getBoolean("UPGRADE_FORCE", true) ?: true }
    @get:JvmName("upgradeUrlArg") private val upgradeUrl by lazy { arguments?.getString("UPGRADE_URL") }

    override fun createRootView(): View {
        return binding.root
    }

    override fun initViews(savedInstance: Bundle?) {
        // With the dismiss button hidden in the forced case, this leaves a forced dialog with no
        // way to close it.
        isCancelable = false
        bindViews()
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        binding.description.text = "${AppVersionUtil.getVersionName(requireContext())}${getString(2131755591)}"

        binding.button.visibility = if (isForceUpgrade()) View.GONE else View.VISIBLE

        binding.button.setOnClickListener(DismissClickListener(binding.button, this))
        binding.secondButton.setOnClickListener(OpenStoreClickListener(binding.secondButton, this))
    }

    class OpenStoreClickListener(private val anchor: View, private val dialog: UpgradeAppDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            SoundPlayer.play(0)
            dialog.apply {
                StoreOpener.open(requireContext(), getUpgradeUrl())
            }
        }
    }

    class DismissClickListener(private val anchor: View, private val dialog: UpgradeAppDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            SoundPlayer.play(0)
            dialog.apply {
                dismiss()
            }
        }
    }

    private fun isForceUpgrade() = forceFlag

    private fun getUpgradeUrl() = upgradeUrl

    companion object {
        fun newInstance(force: Boolean, url: String?) = UpgradeAppDialog().apply {
            Bundle().let { bundle ->
                bundle.putBoolean("UPGRADE_FORCE", force)
                bundle.putString("UPGRADE_URL", url)
                arguments = bundle
            }
        }
    }
}
