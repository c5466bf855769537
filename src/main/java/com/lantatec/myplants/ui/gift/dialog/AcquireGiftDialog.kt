/*
 * Dialog for opening a gift box. On start, refreshUi styles the gold views from
 * UserManager.isShopOpen and loops a tips animation. A tap on layout asks openListener, and its
 * Boolean result switches the loading state. The caller then passes the result to showReward,
 * which ends loading, plays the opening animation and fills the counters. dismiss resets loading
 * and notifies dismissListener, so both listeners should be set before the dialog is shown.
 */
package com.lantatec.myplants.ui.gift.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieDrawable
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogAcquireGiftBinding
import unnamed.ViewBindingProperty
import unnamed.UserManager
import unnamed.UserPrefs
import unnamed.setOnSingleClickListener

class AcquireGiftDialog:BaseDialogFragment() {

    /**
     * Returns whether loading should start. If it is null, a tap on layout changes nothing.
     */
    private var openListener:(() -> Boolean)?=null
    private var dismissListener:(() -> Unit)?=null

    override fun createRootView(): View =binding.root

    val binding: DialogAcquireGiftBinding by ViewBindingProperty(DialogAcquireGiftBinding::class.java, this)

    override fun initViews(savedInstanceState: Bundle?) {
        refreshUi()
        bindClicks()
    }

    fun setOpenListener(listener:() -> Boolean){
        this.openListener=listener
    }

    fun setDismissListener(listener:() -> Unit){
        this.dismissListener=listener
    }

    fun bindClicks(){
        binding.run {
            layout.setOnSingleClickListener(1000L) {
                // A missing listener yields null, so setOpenLoading is skipped. A true result
                // disables layout, so further taps are ignored until loading ends.
                openListener?.invoke()?.let {
                    setOpenLoading(it)
                }
            }

            textOne.setOnSingleClickListener(1000L) {
                dismiss()
            }

            button.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    /**
     * Toggles the waiting state by disabling layout, hiding the hint views and showing
     * lottieAnimationTwo.
     */
    fun setOpenLoading(isLoading: Boolean){
        binding.run {
            layout.isEnabled=!isLoading
            // imageSix stays hidden even after loading ends if isGiftFirst is set. For example,
            // isLoading false with isGiftFirst true gives GONE.
            imageSix.visibility=if (isLoading || UserPrefs.isGiftFirst)View.GONE else View.VISIBLE
            textView.visibility=if (isLoading)View.GONE else View.VISIBLE
            if (isLoading){
                lottieAnimationTwo.show()
            }else{
                lottieAnimationTwo.hide()
            }
        }
    }

    fun refreshUi(){
        val isGoldEnable= UserManager.isShopOpen()
        binding.run {
            groupOne.visibility=if (isGoldEnable)View.VISIBLE else View.GONE
            imageOne.setImageResource(getGoldIconRes(isGoldEnable))
            imageThree.setImageResource(getDiamondIconRes(isGoldEnable))
            textTwo.setTextColor(getGoldTextColor(isGoldEnable))
            imageSix.visibility=if (UserPrefs.isGiftFirst)View.GONE else View.VISIBLE
        }
        playTipsAnimation(isGoldEnable)
    }

    /**
     * Loading is cleared and the listener is notified before the fragment is dismissed.
     */
    override fun dismiss() {
        setOpenLoading(false)
        dismissListener?.invoke()
        super.dismiss()
    }

    /**
     * Meant to be called after a successful open.
     */
    fun showReward(reward: OpenGiftReward){
        setOpenLoading(false)
        binding.run {
            groupTwo.visibility=View.GONE
            lottieAnimationTwo.visibility=View.GONE
            // The shop state is read again here, not taken from refreshUi.
            playOpenAnimation(UserManager.isShopOpen())
            // A propId outside 1 to 3 leaves imageFive's current image in place.
            when(reward.propId){
                1->{
                    imageFive.setImageResource(R.drawable.ic_prop_1)
                }
                2->{
                    imageFive.setImageResource(R.drawable.ic_prop_2)
                }
                3->{
                    imageFive.setImageResource(R.drawable.ic_prop_3)
                }
            }
            scrollingNumOne.setPrefixString("+")
            scrollingNumOne.setNumber(reward.addDiamondNum)

            // The gold number is only set when gold is enabled, because refreshUi hides groupOne
            // otherwise.
            if (UserManager.isShopOpen()) {
                scrollingNumTwo.setPrefixString("+")
                scrollingNumTwo.setNumber(reward.addGold)
            }

            scrollingNumThree.setPrefixString("+")
            scrollingNumThree.setNumber(reward.getNum)
            button.visibility=View.VISIBLE
        }
    }

    fun getGoldIconRes(isGoldEnable:Boolean): Int {
        return if (isGoldEnable)R.drawable.ic_acquire_gift_gold_one else R.drawable.ic_acquire_gift_gold_disable
    }

    fun getDiamondIconRes(isGoldEnable:Boolean): Int {
        return if (isGoldEnable)R.drawable.ic_acquire_gift_diamond_one else R.drawable.ic_acquire_gift_diamond_disable
    }

    fun getGoldTextColor(isGoldEnable:Boolean): Int {
        return if (isGoldEnable)ContextCompat.getColor(requireContext(), R.color.yellow_D8) else
            ContextCompat.getColor(requireContext(), R.color.gray_CC)
    }

    /**
     * The image folder and the JSON file are switched together, so each animation finds its own
     * frames. It loops with no end until playOpenAnimation cancels it.
     */
    fun playTipsAnimation(isGoldEnable: Boolean){
        binding.lottieAnimationOne.run {
            imageAssetsFolder=if (isGoldEnable)"tips2/images" else "tips1/images"
            setAnimation(if (isGoldEnable)"tips2/data.json" else "tips1/data.json")
            repeatCount= LottieDrawable.INFINITE
            playAnimation()
        }
    }

    fun playOpenAnimation(isGoldEnable: Boolean){
        binding.lottieAnimationOne.run {
            // Stops the endless tips loop before its assets are replaced.
            cancelAnimation()
            imageAssetsFolder=if (isGoldEnable)"gift2/images" else "gift1/images"
            setAnimation(if (isGoldEnable)"gift2/data.json" else "gift1/data.json")
            // A single play lets onAnimationEnd fire, which starts the second stage.
            repeatCount=0

            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 动画播放完成后，切换到第二组帧继续循环
                    removeAnimatorListener(this) // once: a cancel or a later end must not come back here
                    // From here on, only frames 21 to 29 repeat.
                    setMinAndMaxFrame(21, 29)
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            })

            playAnimation()
        }
    }

    companion object{
        /**
         * Takes no arguments. Callers attach the listeners through the setters after creating the
         * dialog.
         */
        fun newInstance() = AcquireGiftDialog()
    }

}
