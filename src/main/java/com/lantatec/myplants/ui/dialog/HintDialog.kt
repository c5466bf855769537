package com.lantatec.myplants.ui.dialog

import android.os.Bundle
import android.view.View
import com.lantatec.myplants.R
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogHintBinding
import unnamed.ViewBindingProperty
import unnamed.clickWithSound

/**
 * A hint with one confirm button. The action type picks the text: 1230 the taps reached their
 * limit, 1231 the user can't go on yet, 1232 the invite code was taken, 1233 everything is done.
 */
class HintDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(actionType: Int): HintDialog = HintDialog().apply {
            arguments = Bundle().apply { putInt("ACTION_TYPE", actionType) }
        }
    }

    private val binding by ViewBindingProperty(DialogHintBinding::class.java, this)

    private var confirmListener: (() -> Unit)? = null

    fun setOnConfirm(listener: () -> Unit) {
        confirmListener = listener
    }

    override fun createRootView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        isCancelable = false
        binding.textView.text = getString(
            when (arguments?.getInt("ACTION_TYPE")) {
                1230 -> R.string.dialog_hint_ufo
                1231 -> R.string.invite_update_box_hint
                1232 -> R.string.invite_input_status_true
                else -> R.string.dialog_treasure_level_max
            }
        )
        binding.imageThree.clickWithSound {
            confirmListener?.invoke()
            dismiss()
        }
    }
}
