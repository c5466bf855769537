/*
 * Shows an auto button and three prop slots from an inflated layout, and sends their clicks to
 * callbacks that the host sets. Each prop slot click reads the matching UserPrefs count when
 * tapped, and calls either the prop callback or the use callback with slot number 1, 2 or 3. The
 * companion's data binding adapters push counts, levels and countdown seconds into the child
 * views. The enabled state of leftElement is written by setAutoLoading, bindTimer and bindAutoNum,
 * so whichever of them runs last decides it.
 */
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
import unnamed.setOnSingleClickListener

class PropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated layout that holds every child view touched by the click listeners and the binding
     * adapters.
     */
    private val binding by ViewBindingProperty(LayoutPropViewBinding::class.java, LayoutInflater.from(context))

    /**
     * All three callbacks stay null until their setters run, so clicks before then are dropped by
     * the safe calls.
     */
    private var autoClickCallback: (() -> Unit)? = null
    private var propClickCallback: (() -> Unit)? = null
    private var usePropCallback: ((Int) -> Unit)? = null

    init {
        setupClickListeners()
    }

    /**
     * Runs from init, so the listeners are in place before any setter is called; they read the
     * callback fields at click time, so setting a callback later still takes effect.
     */
    fun setupClickListeners() {
        binding.run {
            leftElement.setOnSingleClickListener {
                autoClickCallback?.invoke()
            }

            rightPropItem.setOnSingleClickListener {
                // With no prop 1 left, the click goes to the prop callback instead of using prop
                // 1; icons three and four follow the same rule for props 2 and 3.
                if (UserPrefs.prop1Num <= 0) {
                    propClickCallback?.invoke()
                } else {
                    usePropCallback?.invoke(1)
                }
            }

            valueItemThree.setOnSingleClickListener {
                if (UserPrefs.prop2Num <= 0) {
                    propClickCallback?.invoke()
                } else {
                    usePropCallback?.invoke(2)
                }
            }

            iconItemFour.setOnSingleClickListener {
                if (UserPrefs.prop3Num <= 0) {
                    propClickCallback?.invoke()
                } else {
                    usePropCallback?.invoke(3)
                }
            }
        }
    }

    /**
     * Passing true disables the auto button, but a later bindTimer or bindAutoNum call overwrites
     * this state.
     */
    fun setAutoLoading(locked: Boolean) {
        binding.leftElement.isEnabled = !locked
    }

    fun setOnPropClickListener(listener: () -> Unit) {
        propClickCallback = listener
    }

    fun setOnAutoProp(listener: () -> Unit) {
        autoClickCallback = listener
    }

    fun setOnUseProp(listener: (Int) -> Unit) {
        usePropCallback = listener
    }

    companion object BindingAdapters {

        @BindingAdapter("setAutoCurrentTime")
        @JvmStatic
        fun PropView.bindTimer(seconds: Int) {
            // This adapter, bindAutoNum and setAutoLoading all write leftElement.isEnabled, so
            // whichever runs last decides the state. Here it is enabled only at zero seconds while
            // PropRewardManager reports the countdown running.
            binding.leftElement.isEnabled = seconds == 0 && PropRewardManager.hasAutoGrantsLeft()
            // The countdown seconds fill the placeholder in the second string, for example 5 gives
            // that string with 5 in it.
            binding.energyTitle.text = App.instance.getString(R.string.second).format(seconds)

            // At zero, the countdown text is swapped for the auto label 100 ms later, so the "0"
            // reading shows briefly first.
            if (seconds == 0) {
                binding.energyTitle.postDelayed({
                    binding.energyTitle.text = App.instance.getString(R.string.auto)
                }, 100L)
            }
        }

        @BindingAdapter("setAutoNum")
        @JvmStatic
        fun PropView.bindAutoNum(count: Int) {
            // A count of zero or less hides the badge rather than showing "0".
            binding.leftValue.visibility = if (count > 0) VISIBLE else GONE
            // For example, count 2 with a countdown of 0 enables the button, while count 0
            // disables it whatever the countdown is.
            binding.leftElement.isEnabled = count > 0 && PropRewardManager.getCountdownSeconds() == 0
            binding.leftValue.text = count.toString()
        }

        @BindingAdapter("setProp1Level")
        @JvmStatic
        fun PropView.bindProp1Level(level: Int) {
            // The level fills the prop_level format string; the three level adapters differ only
            // in the label they write.
            binding.labelItemTow.text = App.instance.getString(R.string.prop_level).format(level)
        }

        @BindingAdapter("setProp1Num")
        @JvmStatic
        fun PropView.bindProp1Num(count: Int) {
            binding.rightLabel.visibility = if (count > 0) VISIBLE else GONE
            // isActivated only marks the slot as stocked; the click handler decides from
            // UserPrefs.prop1Num, not from this bound count.
            binding.rightPropItem.isActivated = count > 0
            binding.rightLabel.text = count.toString()
        }

        @BindingAdapter("setProp2Level")
        @JvmStatic
        fun PropView.bindProp2Level(level: Int) {
            binding.labelItemThree.text = App.instance.getString(R.string.prop_level).format(level)
        }

        @BindingAdapter("setProp2Num")
        @JvmStatic
        fun PropView.bindProp2Num(count: Int) {
            binding.rightValue.visibility = if (count > 0) VISIBLE else GONE
            binding.valueItemThree.isActivated = count > 0
            binding.rightValue.text = count.toString()
        }

        @BindingAdapter("setProp3Level")
        @JvmStatic
        fun PropView.bindProp3Level(level: Int) {
            binding.labelItemFour.text = App.instance.getString(R.string.prop_level).format(level)
        }

        @BindingAdapter("setProp3Num")
        @JvmStatic
        fun PropView.bindProp3Num(count: Int) {
            binding.valueItemFour.visibility = if (count > 0) VISIBLE else GONE
            binding.iconItemFour.isActivated = count > 0
            binding.valueItemFour.text = count.toString()
        }
    }
}
