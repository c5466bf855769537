/*
 * Shows a gift-progress dialog built from an UpgradeGiftBean passed in through newInstance. When
 * the view is set up, refreshUi turns the login state and the treasure and big-turntable counts
 * into a progress score from 0 to 100. It also toggles each task between its done and to-do
 * button, and enables the upgrade button only at full progress when UserPrefs allows it. The host
 * registers callbacks through the setters. The bind-account, lucky-draw and open-gift buttons
 * dismiss the dialog before calling their callbacks, while the upgrade button keeps the dialog
 * open, switches it to a loading state and calls its own callback.
 */
package com.lantatec.myplants.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.updatebox.UpgradeGiftBean
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogUpgradeGiftBinding
import unnamed.Logger
import unnamed.SoundPlayer
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.ViewUtils
import unnamed.lastClickTime

class UpgradeGiftDialog : BaseDialogFragment() {
    private val binding by ViewBindingProperty(DialogUpgradeGiftBinding::class.java, this)
    /**
     * Null when arguments are missing or hold no ITEM_INFO; refreshUi then does nothing and every
     * view stays as inflated.
     */
    private val itemInfo by lazy { arguments?.getParcelable<UpgradeGiftBean>("ITEM_INFO") }

    /**
     * Accumulated by refreshUi: 20 for being logged in, 20 for finishing the treasure task and up
     * to 60 for the big turntable, so it tops out at 100.
     */
    private var progress = 0

    private var onBindAccountListener: (() -> Unit)? = null
    private var onLuckyDrawListener: (() -> Unit)? = null
    private var onOpenGiftListener: (() -> Unit)? = null
    private var onUpgradeListener: (() -> Unit)? = null

    override fun createRootView(): ConstraintLayout {
        return binding.root
    }

    override fun initViews(savedInstance: Bundle?) {
        refreshUi()
        bindClicks()
    }

    fun setBindAccountListener(listener: () -> Unit) {
        onBindAccountListener = listener
    }

    fun setLuckyDrawListener(listener: () -> Unit) {
        onLuckyDrawListener = listener
    }

    fun setOpenGiftListener(listener: () -> Unit) {
        onOpenGiftListener = listener
    }

    fun setUpgradeListener(listener: () -> Unit) {
        onUpgradeListener = listener
    }

    @JvmName("itemInfoOrNull") fun getItemInfo() = itemInfo

    private fun bindClicks() {
        binding.bgResultLock.setOnClickListener(DismissClickListener(binding.bgResultLock, this))
        binding.btnFreeGift.setOnClickListener(BindAccountClickListener(binding.btnFreeGift, 1000L, this))
        binding.btnContinue.setOnClickListener(LuckyDrawClickListener(binding.btnContinue, 1000L, this))
        binding.btnConfirmBgGradient.setOnClickListener(OpenGiftClickListener(binding.btnConfirmBgGradient, 1000L, this))
        binding.btnNextTime.setOnClickListener(UpgradeClickListener(binding.btnNextTime, 1000L, this))
    }

    private fun refreshUi() {
        getItemInfo()?.apply {
            binding.apply {
                if (isLogin) {
                    progress += 20
                }

                // Finished once the real count reaches the total, so a real count above the total
                // also counts as finished.
                val isTreasureFinished = treasureTotalCount <= treasureRealCount
                if (isTreasureFinished) {
                    progress += 20
                }

                val isBigTurntableFinished = bigTurntableTotalCount <= bigTurntableRealCount
                progress += if (isBigTurntableFinished) {
                    60
                } else {
                    // Partial turntable credit is scaled and truncated: a total of 5 with 2 done
                    // gives 60/5*2 = 24.0, so 24. A total of 0 never reaches this line with a
                    // non-negative real count, because 0 <= real already marks the task finished.
                    val current = 60F / bigTurntableTotalCount * bigTurntableRealCount
                    current.toInt()
                }

                btnFreeGiftTxtBgGradientStart.visibility = if (isLogin) View.VISIBLE else View.GONE
                btnFreeGift.visibility = if (!isLogin) View.VISIBLE else View.GONE

                btnContinueTxtBgGradientStart.visibility = if (isBigTurntableFinished) View.VISIBLE else View.GONE
                btnContinue.visibility = if (!isBigTurntableFinished) View.VISIBLE else View.GONE
                // When the task is finished, the total is shown for both numbers, so a real count
                // beyond the total is displayed as total/total.
                redGiftCountNumTvw.text = getString(R.string.auto_text).format(if (isBigTurntableFinished) bigTurntableTotalCount else bigTurntableRealCount, bigTurntableTotalCount)
                btnContinueTxt.text = getString(R.string.update_box_dialog_lucky_draw).format(bigTurntableTotalCount)

                btnConfirmBgGradientStart.visibility = if (isTreasureFinished) View.VISIBLE else View.GONE
                btnConfirmBgGradient.visibility = if (!isTreasureFinished) View.VISIBLE else View.GONE
                desc.text = getString(R.string.auto_text).format(if (isTreasureFinished) treasureTotalCount else treasureRealCount, treasureTotalCount)
                btnConfirm.text = getString(R.string.update_box_dialog_open_box).format(treasureTotalCount)
                // Example: logged in, treasure 3 of 3 and turntable 2 of 5 give 20 + 20 + 24 = 64.
                receiveCountNum.text = getString(R.string.dialog_progress_title).format(progress)
                pbGiftProgress.progress = progress

                Logger.log("Upgrade    ----> ${UserPrefs.isUpgradeAllow}")

                // Only ever enables the button; with progress under 100 or the flag off, the
                // button keeps whatever enabled state it already has.
                if (pbGiftProgress.progress == 100 && UserPrefs.isUpgradeAllow) btnNextTime.isEnabled = true
            }
        }
    }

    /**
     * True disables the upgrade button, clears its text and passes true for the loading view to
     * ViewUtils.setVisible. False re-enables the button and restores its label, which also happens
     * on every call to the overridden dismiss.
     */
    fun updateUpgradeState(upgraded: Boolean) {
        binding.apply {
            btnNextTime.isEnabled = !upgraded
            btnNextTime.text = if (upgraded) "" else getString(2131755585)
            ViewUtils.setVisible(loading, upgraded)
        }
    }

    class DismissClickListener(private val anchor: View, private val dialog: UpgradeGiftDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            SoundPlayer.play(0)
            dialog.apply {
                dismiss()
            }
        }
    }

    class BindAccountClickListener(private val anchor: View, private val delayMillis: Long, private val dialog: UpgradeGiftDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            SoundPlayer.play(0)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within delayMillis, except on checkable views
            if (currentTimeMillis - anchor.lastClickTime > delayMillis || anchor is Checkable) {
                // The stamp is set only on an accepted click, so after an accepted click at time
                // t, a click at t+800 is ignored and one at t+1001 is accepted. The sound above
                // still plays for ignored clicks.
                anchor.lastClickTime = currentTimeMillis
                dialog.apply {
                    // Dismissing first runs updateUpgradeState(false) through the override, before
                    // the host callback runs.
                    dismiss()
                    onBindAccountListener?.invoke()
                }
            }
        }
    }

    class LuckyDrawClickListener(private val anchor: View, private val delayMillis: Long, private val dialog: UpgradeGiftDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            SoundPlayer.play(0)
            val currentTimeMillis = System.currentTimeMillis()
            // This uses the same one-second throttle as bind account. The last click time is keyed
            // on the anchor view.
            if (currentTimeMillis - anchor.lastClickTime > delayMillis || anchor is Checkable) {
                anchor.lastClickTime = currentTimeMillis
                dialog.apply {
                    dismiss()
                    onLuckyDrawListener?.invoke()
                }
            }
        }
    }

    class OpenGiftClickListener(private val anchor: View, private val delayMillis: Long, private val dialog: UpgradeGiftDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            SoundPlayer.play(0)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - anchor.lastClickTime > delayMillis || anchor is Checkable) {
                anchor.lastClickTime = currentTimeMillis
                dialog.apply {
                    dismiss()
                    onOpenGiftListener?.invoke()
                }
            }
        }
    }

    class UpgradeClickListener(private val anchor: View, private val delayMillis: Long, private val dialog: UpgradeGiftDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            SoundPlayer.play(0)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - anchor.lastClickTime > delayMillis || anchor is Checkable) {
                anchor.lastClickTime = currentTimeMillis
                dialog.apply {
                    // Unlike the other action buttons, this keeps the dialog open and shows the
                    // loading state, leaving the host to dismiss it or call
                    // updateUpgradeState(false).
                    updateUpgradeState(true)
                    onUpgradeListener?.invoke()
                }
            }
        }
    }

    override fun dismiss() {
        // Clears any loading state left by the upgrade button, so every close through this method
        // leaves the upgrade button enabled.
        updateUpgradeState(false)
        super.dismiss()
    }

    companion object {
        fun newInstance(item: UpgradeGiftBean) = UpgradeGiftDialog().apply {
            Bundle().let { bundle ->
                bundle.putParcelable("ITEM_INFO", item)
                arguments = bundle
            }
        }

    }
}
