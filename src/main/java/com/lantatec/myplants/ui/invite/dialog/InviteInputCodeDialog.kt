package com.lantatec.myplants.ui.invite.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lantatec.myplants.R
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogInviteInputCodeBinding
import com.lantatec.myplants.ui.invite.viewmodel.InviteInputViewModel
import unnamed.Logger
import unnamed.StringUtil
import unnamed.UserManager
import unnamed.ViewBindingProperty
import unnamed.clickWithSound

/**
 * The invite-code box the invite button shows a logged-out player. Confirm submits the typed code
 * as the invite page does (an empty one is refused there and then); once the server has accepted
 * it, the dialog closes and runs [callback] (the main screen's hint that the code was taken).
 */
class InviteInputCodeDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): InviteInputCodeDialog = InviteInputCodeDialog()
    }

    var callback: (() -> Unit)? = null

    private val binding by ViewBindingProperty(DialogInviteInputCodeBinding::class.java, this)

    private val mViewModel by lazy { ViewModelProvider(this)[InviteInputViewModel::class.java] }

    override fun createRootView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.imageOne.clickWithSound { dismiss() }
        binding.button.clickWithSound {
            val codeStr = binding.editText.text.toString()
            if (StringUtil.isEmpty(codeStr)) {
                Logger.toast(getString(R.string.invite_input_code_submit_hint))
                return@clickWithSound
            }
            mViewModel.submitCode(codeStr)
        }
        // A refusal is toasted by the request itself; the dialog stays for another code.
        mViewModel.inputCode.observe(viewLifecycleOwner) {
            UserManager.addGold(it.gold)
            dismiss()
            callback?.invoke()
        }
    }
}
