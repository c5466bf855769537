/*
 * Inflates the game progress layout through ViewBindingProperty and exposes binding adapters that
 * write level text, coin count, gift state, tip text and progress into its child views. Each
 * adapter substitutes a default when given null, and setAcquiring switches between the progress
 * item and the tip text.
 */
package com.lantatec.myplants.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App
import com.lantatec.myplants.databinding.LayoutGameProgressBinding
import unnamed.ViewBindingProperty
import unnamed.ViewUtils

class GameProgress : FrameLayout {
    private val binding: LayoutGameProgressBinding by ViewBindingProperty(
        LayoutGameProgressBinding::class.java, LayoutInflater.from(context)
    )

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)

    companion object {
        @JvmStatic
        @BindingAdapter("setPlantLevel")
        fun bindPlantLevel(view: GameProgress, level: Int) = view.binding.run {
            // The treasure_level string is formatted with the level number, read from
            // App.instance's resources.
            gameProgressElement.text = String.format(App.instance.getString(R.string.treasure_level), level)
        }

        @JvmStatic
        @BindingAdapter("setMoneyNum")// 赋值 金币的数量
        fun bindMoneyNum(view: GameProgress, num: String?) = view.binding.run {
            gameProgressText.text = num ?: "0"
        }

        @JvmStatic
        @BindingAdapter("setGiftState")
        fun bindGiftState(view: GameProgress, state: Boolean?) = view.binding.contentItem.run {
            // A null state leaves the gift item disabled.
            this.isEnabled = state ?: false
        }
        @JvmStatic
        @BindingAdapter("refreshProgressTv")
        fun bindProgressText(view: GameProgress, text: String?) = view.binding.run {
            gameProgressTip.text = text ?: "-/-"
        }
        @JvmStatic
        @BindingAdapter("refreshProgress")
        fun bindProgress(view: GameProgress, num: Int?) = view.binding.run {
            // Null counts as 0 and values above the bar's current max are clamped; with max 1000,
            // 1500 sets 1000. The check uses the max at call time.
            if ((num ?: 0) <= gameProgressBar.max) {
                gameProgressBar.progress = num ?: 0
            } else {
                gameProgressBar.progress = gameProgressBar.max
            }
        }
        @JvmStatic
        @BindingAdapter("addProgressMax")
        fun bindProgressMax(view: GameProgress, max: Int?) = view.binding.run {
            // Null falls back to a max of 1000.
            gameProgressBar.max = max ?: 1000
        }
    }

    fun setAcquiring(acquiring: Boolean) = binding.run {
        // The tip is shown only when not acquiring, opposite to the item.
        ViewUtils.setVisible(gameProgressItem,acquiring)
        gameProgressTip.visibility=if(!acquiring) View.VISIBLE else View.GONE
    }
}
