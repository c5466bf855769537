package com.lantatec.myplants.ui.invite.dialog

import android.os.Bundle
import android.view.View
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogInviteInputCodeBinding
import unnamed.ViewBindingDelegate
import unnamed.clickWithSound

/**
 * The invite-code box the invite button shows a logged-out player; confirming closes it and runs
 * [callback] (the main screen's hint to log in first).
 */
class InviteInputCodeDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): InviteInputCodeDialog = InviteInputCodeDialog()
    }

    var callback: (() -> Unit)? = null

    private val binding by ViewBindingDelegate(DialogInviteInputCodeBinding::class.java, this)

    override fun createRootView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.imageOne.clickWithSound { dismiss() }
        binding.button.clickWithSound {
            dismiss()
            callback?.invoke()
        }
    }
}
