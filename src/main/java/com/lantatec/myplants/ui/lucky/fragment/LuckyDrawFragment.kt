/*
 * Shows a lucky-draw wheel dialog built from the LuckyDrawBean in its arguments, with one sector
 * per reward item. A tap on the start control passes through a debounced listener to the caller's
 * result listener, which returns whether to show the loading state. The caller then reports the
 * prize through handleReward, which maps it to a wheel position and spins the wheel. When the spin
 * ends, the fragment shows the reward dialog and starts the shared countdown. CountdownManager
 * callbacks disable the controls on each tick and restore them when the countdown ends; currentNum
 * and totalCount decide whether any draws remain.
 */
package com.lantatec.myplants.ui.lucky.fragment

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Checkable

import androidx.core.content.ContextCompat

import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawInfo
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawReward
import com.lantatec.myplants.base.dialog.BaseDialogFragment
import com.lantatec.myplants.databinding.DialogLuckyDrawBinding
import com.lantatec.myplants.ui.dialog.ShowRewardDialog
import com.lantatec.myplants.utils.countdown.CountdownManager
import com.lantatec.myplants.widget.luckyDraw.WheelSurfView

import unnamed.ShareViewModelHolder
import unnamed.ViewBindingProperty
import unnamed.Logger
import unnamed.RotateListener
import unnamed.SoundPlayer
import unnamed.ViewUtils
import unnamed.lastClickTime

class LuckyDrawFragment : BaseDialogFragment() {

    private val binding by ViewBindingProperty(DialogLuckyDrawBinding::class.java, this)

    /**
     * Null when the argument is missing, in which case bindData leaves the counters at -1 and does
     * not reveal the container.
     */
    private val bean by lazy {

        arguments?.getParcelable("PARAM_BEAN") as LuckyDrawBean?
    }

    /**
     * currentNum is the number of draws used and totalCount is the limit; both stay -1 until
     * bindData copies them from the bean, and handleReward advances currentNum by one per reward.
     */
    private var currentNum = -1
    private var totalCount = -1

    // 轮盘图标
    val wheelIconIds = listOf(
        R.drawable.ic_reward_4, R.drawable.ic_reward_5, R.drawable.ic_reward_6,
        R.drawable.ic_reward_7, R.drawable.ic_reward_8, R.drawable.ic_reward_1
    )

    // 奖励监听
    private var resultListener: ((Int) -> Boolean)? = null


    companion object {

        fun newInstance(bean: LuckyDrawBean) = LuckyDrawFragment().apply {
            arguments = Bundle().apply {
                putParcelable("PARAM_BEAN", bean)
            }
        }

    }

    /**
     * The listener receives currentNum and returns true to enter the loading state; until one is
     * set, start taps only play the click sound.
     */
    fun setResultListener(listener: (Int) -> Boolean) {
        resultListener = listener
    }

    override fun createRootView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {

        // 绑定
        bindData(bean)

        // 加载轮盘用的图片Bitmap
        loadWheelBitmaps()

        // 添加事件
        setupClickListeners()

        // 绑定倒计时
        bindCountdown()
    }

    /**
     * Decodes the icon resources in wheelIconIds order, so the result always holds six bitmaps
     * matching the six colours from createWheelColors.
     */
    private fun loadWheelBitmaps(): ArrayList<Bitmap> {

        val bitmapList = wheelIconIds.map { resId ->
            BitmapFactory.decodeResource(requireContext().resources, resId)
        }

        return ArrayList(bitmapList)
    }

    /**
     * Builds one label per item as " +num", so the wheel's sector count follows the item count
     * while icons and colours stay at six.
     */
    private fun bindData(bean: LuckyDrawBean?): Unit = with(binding) {

        bean?.apply {

            val draws = mutableListOf<String>()

            totalCount = this.count

            currentNum = this.num

            this.items.forEach { item ->

                draws.add(" +${item.num}")
            }

            // 轮盘奖励
            setupWheel(createWheelColors(), draws.toTypedArray(), loadWheelBitmaps())

            updateAutoText(this.num, this.count)

            container.visibility = View.VISIBLE
        }
    }

    /**
     * 处理奖励
     */
    fun handleReward(info: LuckyDrawReward) {

        // Counts the reward as one used draw before anything else, so the lucky dot is posted as
        // visible only while draws remain; for example, num 2 and count 3 become 3 of 3, which
        // posts false.
        currentNum++

        ShareViewModelHolder.get().luckyDotVisible.postValue(currentNum != totalCount)

        bean?.items?.let { items ->

            // 找到奖励对应的转盘位置
            var rewardIndex = -1
            items.forEachIndexed { index, it ->
                Logger.debug("LuckyDraw   ------> index:$index   str:$it")
                // The loop does not stop, so if itemIds repeat, the last match wins. With no
                // match, the wheel does not rotate and closeEvent is not posted.
                if (it.itemId == info.itemId) rewardIndex = index.mapIndex(items.size)
            }

            if (rewardIndex != -1) {

                // find returns the first item with this itemId, while rewardIndex comes from the
                // last.
                val item = items.find {
                    it.itemId == info.itemId
                }

                item?.apply {
                    Logger.debug("LuckyDraw   ------> LuckyDrawInfo:$this ")
                    rotateToItem(rewardIndex, this)
                }

                // The close event is only posted for itemIds 1 to 3, and only after a wheel
                // position was found.
                if (info.itemId in 1..3) ShareViewModelHolder.get().closeEvent.postValue(Unit)
            }
        }


    }

    /**
     * 滚动到对应奖励上
     */
    private fun rotateToItem(index: Int, item: LuckyDrawInfo) = with(binding) {

        // 禁用按钮，避免重复点击
        container.isEnabled = false
        // These stay disabled through the spin and the countdown started at its end, until the
        // setOnLuckyEnd callback in bindCountdown re-enables them.
        textView.isEnabled = false
        xIcon.isEnabled = false

        // 转盘滚动
        wheelView.startRotate(index)

        // 滚动结束提示
        wheelView.setRotateListener(object : RotateListener {

            override fun rotating(animator: ValueAnimator) {


            }

            // The spin's reported position and text are not used; the dialog shows the item chosen
            // in handleReward.
            override fun rotateEnd(position: Int, des: String) {

                showRewardDialog(item)
            }
        })
    }


    // 将列表索引映射为转盘位置
    private fun Int.mapIndex(size: Int): Int {

        // Keeps index 0 at position 1 and walks the other indices in reverse; with six items,
        // index 1 maps to 6, index 2 to 5 and index 5 to 2.
        return when (this) {
            0 -> 1  // 索引0 -> 位置1
            else -> size + 1 - this  // 其他索引正常映射
        }
    }

    private fun showRewardDialog(item: LuckyDrawInfo) {

        SoundPlayer.play(8)

        // 开始抽奖冷却倒计时
        CountdownManager.get().startLucky()

        // 展示奖励弹窗
        activity?.let {
            // Nothing is shown when the fragment has no activity, but the countdown has already
            // started.
            ShowRewardDialog.newInstance(item).show(it.supportFragmentManager, "RewardDialog")
        }

    }

    /**
     * 绑定倒计时
     */
    private fun bindCountdown(): Unit = with(binding) {
        // The callbacks are registered on the shared CountdownManager instance, and each one
        // checks isAdded first, so it skips view updates whenever this fragment is not added.
        CountdownManager.get().apply {

            // 倒计时回调
            setOnSecondTick {

                if (!isAdded) return@setOnSecondTick

                // While the countdown runs, the start controls stay disabled, the icon is hidden,
                // and the text shows the remaining value from the tick.
                container.isEnabled = false

                textView.isEnabled = false

                xIcon.visibility = View.GONE

                textView.text = String.format(
                    getString(R.string.second),
                    it
                )
            }

            // 超时回调
            setOnLuckyEnd {

                if (!isAdded) return@setOnLuckyEnd

                // 更新UI
                textView.text = String.format(
                    getString(R.string.auto_text),
                    currentNum,
                    totalCount
                )

                // Same rule as updateAutoText: the controls are enabled only while currentNum has
                // not reached totalCount.
                val enable = currentNum != totalCount

                xIcon.visibility = View.VISIBLE

                // 恢复按钮
                container.isEnabled = enable
                textView.isEnabled = enable
                xIcon.isEnabled = enable
            }
        }
    }

    private fun createWheelColors(): Array<Int> {

        val listColor = mutableListOf<Int>()

        for (i in wheelIconIds.indices) {
            // Every sector gets the same colour, and one colour is added per icon id.
            listColor.add(ContextCompat.getColor(requireContext(), R.color.color_efecd6))
        }

        return listColor.toTypedArray()
    }

    private fun setupWheel(colors: Array<Int>, texts: Array<String>, bitmaps: ArrayList<Bitmap>) {

        val icons = WheelSurfView.processIcons(bitmaps)

        val config = WheelSurfView.Builder()
            .setColors(colors)
            .setTexts(texts)
            .setIcons(icons)
            .setType(1)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setSectorCount(texts.size)
            .setTextSize(Logger.toPx(23f))
            .build()

        binding.wheelView.setConfig(config)
    }

    private fun setupClickListeners() = with(binding) {

        // 关闭
        imageView.setOnClickListener(DismissClickListener(imageView, 1000L))

        // 开始
        container.setOnClickListener(DrawClickListener(container, 1000L))
    }


    inner class DismissClickListener(
        private val view: View,
        private val debounceMs: Long
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            SoundPlayer.play(0)

            val currentTimeMillis = System.currentTimeMillis()

            // A tap is ignored if it comes within debounceMs of the last accepted one, unless the
            // view is Checkable; with 1000 ms and a last tap at 10000, a tap at 10800 is ignored
            // and one at 11001 is accepted. The click sound plays on every tap.
            if ((currentTimeMillis - view.lastClickTime > debounceMs) || view is Checkable) {

                view.lastClickTime = currentTimeMillis

                // 触发 Dialog dismiss
                this@LuckyDrawFragment.dismiss()
            }
        }
    }


    // 防抖
    inner class DrawClickListener(
        private val view: View,
        private val debounceMs: Long
    ) : View.OnClickListener {
        override fun onClick(v: View) {

            SoundPlayer.play(0)

            val currentTimeMillis = System.currentTimeMillis()

            // Same debounce rule as DismissClickListener, applied to the start control.
            if ((currentTimeMillis - view.lastClickTime > debounceMs) || view is Checkable) {

                view.lastClickTime = currentTimeMillis

                resultListener?.let { listener ->

                    val loading: Boolean = listener.invoke(currentNum)  // 回调外部处理抽奖
                    // true hides the text and icon, shows lottieView and disables the
                    // action button.
                    updateLoadingState(loading)
                }
            }
        }
    }


    /**
     * Shows the used and total counts and disables all three controls once they are equal, for
     * example 3 of 3.
     */
    private fun updateAutoText(num: Int, count: Int) = with(binding) {

        textView.text = String.format(getString(R.string.auto_text), num, count)

        val enable = num != count

        container.isEnabled = enable
        textView.isEnabled = enable
        xIcon.isEnabled = enable
    }


    override fun dismiss() {

        // Clears the loading state before dismissal, so the lottie view is hidden and the controls
        // return to their normal state.
        updateLoadingState(false)

        super.dismiss()
    }

    fun updateLoadingState(loading: Boolean) = with(binding) {

        // Changes nothing when the fragment is not added, since the bound views would not be
        // usable.
        if (isAdded) {

            ViewUtils.setVisible(lottieView, loading)

            textView.visibility = if (loading) View.GONE else View.VISIBLE

            xIcon.visibility = if (loading) View.GONE else View.VISIBLE

            // Only the container's enabled state follows loading; textView and xIcon keep their
            // enabled state and only change visibility.
            container.isEnabled = !loading
        }
    }
}
