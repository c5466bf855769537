package com.lantatec.myplants.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App
import com.lantatec.myplants.databinding.LayoutPropViewBinding
import unnamed.PropRewardManager
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.setOnNoDoubleClickListener

/**
 * Row of an auto button and three prop icons. Click routing reads the stored prop counts at click
 * time, not the activated state shown on the icons.
 */
class PropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by ViewBindingProperty(LayoutPropViewBinding::class.java, LayoutInflater.from(context))

    private var autoClickCallback: (() -> Unit)? = null
    private var propClickCallback: (() -> Unit)? = null
    private var levelCallback: ((Int) -> Unit)? = null

    init {
        // Listeners are attached once here. They call the callback fields at click time, so the
        // setters below can run later.
        setupClickListeners()
    }

    fun setupClickListeners() {
        binding.run {
            iconOne.setOnNoDoubleClickListener {
                autoClickCallback?.invoke()
            }

            iconTwo.setOnNoDoubleClickListener {
                // With no prop 1 left, the click goes to the prop callback instead of requesting
                // level 1; icons three and four follow the same rule for levels 2 and 3.
                if (UserPrefs.getProp1Num() <= 0) {
                    propClickCallback?.invoke()
                } else {
                    levelCallback?.invoke(1)
                }
            }

            iconThree.setOnNoDoubleClickListener {
                if (UserPrefs.getProp2Num() <= 0) {
                    propClickCallback?.invoke()
                } else {
                    levelCallback?.invoke(2)
                }
            }

            iconFour.setOnNoDoubleClickListener {
                if (UserPrefs.getProp3Num() <= 0) {
                    propClickCallback?.invoke()
                } else {
                    levelCallback?.invoke(3)
                }
            }
        }
    }

    fun setAutoButtonLocked(locked: Boolean) {
        binding.iconOne.isEnabled = !locked
    }

    fun setOnPropClickListener(listener: () -> Unit) {
        propClickCallback = listener
    }

    fun setOnAutoClickListener(listener: () -> Unit) {
        autoClickCallback = listener
    }

    fun setOnLevelClickListener(listener: (Int) -> Unit) {
        levelCallback = listener
    }

    companion object BindingAdapters {

        @BindingAdapter("setAutoCurrentTime")
        @JvmStatic
        fun PropView.updateAutoCurrentTime(seconds: Int) {
            // This adapter, updateAutoNum and setAutoButtonLocked all write iconOne.isEnabled, so
            // whichever runs last decides the state. Here it is enabled only at zero seconds while
            // PropRewardManager reports the countdown running.
            binding.iconOne.isEnabled = seconds == 0 && PropRewardManager.isCountdownRunning()
            binding.titleText.text = App.instance.getString(R.string.second).format(seconds)

            if (seconds == 0) {
                // At zero the formatted "0" text stays for 100 ms, then the title switches to the
                // auto label.
                binding.titleText.postDelayed({
                    binding.titleText.text = App.instance.getString(R.string.auto)
                }, 100L)
            }
        }

        @BindingAdapter("setAutoNum")
        @JvmStatic
        fun PropView.updateAutoNum(count: Int) {
            binding.mAutoNum.visibility = if (count > 0) VISIBLE else GONE
            // Enabled only when auto uses remain and the countdown has no seconds left.
            binding.iconOne.isEnabled = count > 0 && PropRewardManager.getCountdownSeconds() == 0
            binding.mAutoNum.text = count.toString()
        }

        @BindingAdapter("setProp1Level")
        @JvmStatic
        fun PropView.updateProp1Level(level: Int) {
            // R.string.prop_level is used as a format string with the level as its only argument.
            binding.valueOne.text = App.instance.getString(R.string.prop_level).format(level)
        }

        @BindingAdapter("setProp1Num")
        @JvmStatic
        fun PropView.updateProp1Num(count: Int) {
            binding.mProp1Num.visibility = if (count > 0) VISIBLE else GONE
            // Activated state only drives the icon's drawable state, not click handling.
            binding.iconTwo.isActivated = count > 0
            binding.mProp1Num.text = count.toString()
        }

        @BindingAdapter("setProp2Level")
        @JvmStatic
        fun PropView.updateProp2Level(level: Int) {
            binding.valueTwo.text = App.instance.getString(R.string.prop_level).format(level)
        }

        @BindingAdapter("setProp2Num")
        @JvmStatic
        fun PropView.updateProp2Num(count: Int) {
            binding.mProp2Num.visibility = if (count > 0) VISIBLE else GONE
            binding.iconThree.isActivated = count > 0
            binding.mProp2Num.text = count.toString()
        }

        @BindingAdapter("setProp3Level")
        @JvmStatic
        fun PropView.updateProp3Level(level: Int) {
            binding.valueThree.text = App.instance.getString(R.string.prop_level).format(level)
        }

        @BindingAdapter("setProp3Num")
        @JvmStatic
        fun PropView.updateProp3Num(count: Int) {
            binding.mProp3Num.visibility = if (count > 0) VISIBLE else GONE
            binding.iconFour.isActivated = count > 0
            binding.mProp3Num.text = count.toString()
        }
    }
}
