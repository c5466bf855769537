package com.lantatec.myplants.ui.dialog

import android.os.Bundle
import android.view.View
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawInfo
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogShowRewardBinding
import unnamed.ViewBindingDelegate
import unnamed.clickWithSound

class ShowRewardDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(bean: LuckyDrawInfo): ShowRewardDialog {
            val args = Bundle().apply {
                putParcelable("Reward_Info", bean)
            }
            return ShowRewardDialog().apply {
                arguments = args
            }
        }
    }

    private val viewBinding = ViewBindingDelegate(DialogShowRewardBinding::class.java, this)
    private val binding: DialogShowRewardBinding get() = viewBinding.getValue(this, ::binding)

    private var dismissListener: (() -> Unit)? = null
    /**
     * This is null when no arguments were given, in which case the number and icon are left as
     * laid out.
     */
    private val rewardInfo: LuckyDrawInfo? by lazy {
        arguments?.getParcelable<LuckyDrawInfo>("Reward_Info")
    }

    override fun createRootView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        rewardInfo?.let { info ->
            binding.rewardPoint.setPrefixString("+ ")
            // The number is shown after the "+ " prefix, so a `num` of 50 shows "+ 50".
            binding.rewardPoint.setNumber(info.num)
            binding.imageView.setImageResource(getRewardIconRes(info.type))
        }

        binding.button.clickWithSound {
            dismiss()
        }
    }

    /**
     * This is not kept in the arguments, so a recreated dialog has no listener.
     */
    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    private fun getRewardIconRes(type: Int): Int {
        // Type 4 and any unlisted type fall back to the lucky-draw gold icon.
        return when (type) {
            1 -> R.drawable.icon_big_gold
            2 -> R.drawable.icon_big_star
            3 -> R.drawable.icon_lucky_draw_star
            5 -> R.drawable.icon_lucky_draw_gem
            6 -> R.drawable.icon_remove_ad
            else -> R.drawable.icon_lucky_draw_gold
        }
    }

    /**
     * Every `dismiss()` call, including the button's, notifies the listener first, while the
     * dialog is still shown.
     */
    override fun dismiss() {
        dismissListener?.invoke()
        super.dismiss()
    }
}
