/*
 * Animates floating coin labels: addBubble builds a Bubble at a random spot with shrink-to-fit
 * text, stores it and requests a redraw. Each onDraw steps every bubble through updateBubble,
 * draws its coin and centred amount, removes bubbles marked clear, and posts another redraw while
 * any remain, so the list itself keeps the frame loop running. Placement depends on the size
 * recorded in onMeasure.
 */
package com.lantatec.myplants.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lantatec.myplants.R
import unnamed.Logger
import unnamed.NumberFormatter
import kotlin.random.Random

class BubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    // 自定义金币样式创建、更新、显示。
    private val bubbles = ArrayList<Bubble>()
    /**
     * Shared by the bitmap and the text; alpha and size are set again before every use.
     */
    private val textPaint = Paint()
    private var viewHeight = 0f
    private var viewWidth = 0f
    private val bubbleImage =
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_coin_g)

    /**
     * 金币气泡数据
     *
     * x  X轴坐标
     * y  Y轴坐标
     * angle  角度
     * alpha  文字透明度
     * imageAlpha  金币图片透明度
     * money  金额文本
     * textSize  字体大小
     * isShow 是否处于渐显阶段
     * isClear 是否可以清除
     *
     */

    data class Bubble(
        var x: Float,//x轴放的位置
        var y: Float,//y轴放的位置
        val angle: Int, //角度的大小
        var alpha: Int = 0,//文字的透明度
        var imageAlpha: Int = 255,//金币的不透明度
        val money: String,//金子的数量
        var textSize: Int = 15,//字体大小
        var isShow: Boolean = true,//是否处于渐显阶段
        var isClear: Boolean = false
    )//清空数据

    //创建时设置字体大小、对齐方式和颜色
    init {
        textPaint.textSize = Logger.toPx(15)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = ContextCompat.getColor(context, R.color.white)
    }

    fun addBubble(value: Int) {
        val bubbleData = createBubble(value)
        bubbles.add(bubbleData)
        //请求重绘
        postInvalidate()
    }

    //开始绘制金币
    private fun drawBubbles(canvas: Canvas?) {
        val iterator = bubbles.iterator()
        while (iterator.hasNext()) {
            val bubbleData = iterator.next()
            //更新一下数据
            updateBubble(bubbleData)
            var matrix = Matrix()
            //依据更新后的x y的坐标进行显示
            matrix.postTranslate(bubbleData.x, bubbleData.y)
            // The coin uses imageAlpha and the label uses alpha, so the two fade at different
            // rates.
            textPaint.alpha = bubbleData.imageAlpha
            canvas?.drawBitmap(bubbleImage, matrix, textPaint)
            textPaint.alpha = bubbleData.alpha
            textPaint.textSize = Logger.toPx(bubbleData.textSize)
            val rect = Rect()
            //获取文本的宽高
            textPaint.getTextBounds(
                bubbleData.money, 0, bubbleData.money.length, rect
            )
            //文字中心高度
            val y = (rect.top + rect.bottom) / 2
            //计算金币图片中心的X跟Y坐标
            val pX = bubbleData.x + bubbleImage.width / 2
            val pY = bubbleData.y + bubbleImage.height / 2
            canvas?.drawText(bubbleData.money, pX, pY - y, textPaint)
            // 已清除的气泡移出列表
            if (bubbleData.isClear) {
                iterator.remove()
            }
        }
    }

    private fun createBubble(value: Int): Bubble {
        val money = NumberFormatter.formatCompact(value) + "g"
        //失败时改用固定范围
        val bubbleData = kotlin.runCatching {
            // With width 1080 and height 800 this picks x in 100..880 and y in 350..450; under 300
            // px wide, as before measuring, the x range is empty, random throws, and getOrElse
            // uses the fixed ranges.
            val pX =
                (100..(viewWidth - 200).toInt()).random(Random.Default)
                    .toFloat()
            val pY = ((viewHeight / 2f).toInt() - 50..(viewHeight / 2f).toInt() + 50).random(Random.Default).toFloat()
            val angle = (180..360).random(Random.Default)
            Bubble(pX, pY, angle, money = money)
        }.getOrElse {
            val pX =
                (100..300).random(Random.Default).toFloat()
            val pY = (30..200).random(Random.Default).toFloat()
            val angle = (180..360).random(Random.Default)
            Bubble(pX, pY, angle, money = money)
        }
        // 如果文本宽度大于最大宽度，则减小 textSize
        textPaint.textSize = Logger.toPx(bubbleData.textSize)

        // Drops textSize one step at a time until the amount measures at most 100 px wide.
        while (textPaint.measureText(money) > 100) {
            bubbleData.textSize -= 1
            // 重新应用更新后的 textSize
            textPaint.textSize = Logger.toPx(bubbleData.textSize)
            Logger.log("Bubble Text width  ---->" + textPaint.measureText(money))
        }
        return bubbleData
    }

    //更新金币状态
    private fun updateBubble(bubbleData: Bubble) {
        // Fade-in adds 5 per frame, reaching 255 in 51 frames; fade-out then lowers text alpha 1
        // per frame for 255 frames while the bubble rises 4 px and the coin loses 3 alpha per
        // frame.
        if (bubbleData.isShow) {
            bubbleData.alpha += 5

        } else {
            bubbleData.alpha -= 1
            bubbleData.imageAlpha -= 3
            bubbleData.y = bubbleData.y - 4
        }
        if (bubbleData.alpha >= 255 && bubbleData.isShow) {
            bubbleData.alpha = 255
            bubbleData.isShow = false
        }
        //防止出现负数的情况
        if (bubbleData.alpha <= 0 && !bubbleData.isShow) {
            bubbleData.alpha = 0
            bubbleData.isClear = true
        }
        if (bubbleData.imageAlpha <= 0) {
            // Coin alpha bottoms out at 1, first reached after 85 fade-out frames.
            bubbleData.imageAlpha = 1
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty list ends the redraw loop until addBubble posts a new one.
        if (bubbles.isEmpty()) return
        drawBubbles(canvas)
        //列表不为空时持续重绘
        postInvalidate()
    }

    //测量View
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = measuredHeight.toFloat()
        viewWidth = measuredWidth.toFloat()
    }
}
