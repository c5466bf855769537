package com.lantatec.myplants.widget.luckyDraw

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.lantatec.myplants.R
import unnamed.RotateListener
import kotlin.math.min

/**
 * The lucky-draw wheel: one sector per text, in the given colours, with its text and icon.
 * startRotate(index) turns the wheel (at least minTimes whole turns, over vartime ms) until that
 * sector stops under the pointer at the top, then tells the RotateListener.
 * XML attributes: the WheelSurfPanView styleable (textColor, textSize, minTimes, vartime, typenum).
 */
class WheelSurfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var config = Builder()
    private var minTimes = 3
    private var varTime = 3000
    private var rotateListener: RotateListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WheelSurfPanView).apply {
            config.textColor = getColor(R.styleable.WheelSurfPanView_textColor, Color.WHITE)
            config.textSize = getDimension(R.styleable.WheelSurfPanView_textSize, 14f * resources.displayMetrics.scaledDensity)
            config.sectorCount = getInteger(R.styleable.WheelSurfPanView_typenum, 0)
            minTimes = getInteger(R.styleable.WheelSurfPanView_minTimes, minTimes)
            varTime = getInteger(R.styleable.WheelSurfPanView_vartime, varTime)
            recycle()
        }
    }

    fun setConfig(builder: Builder) {
        config = builder
        invalidate()
    }

    fun setRotateListener(listener: RotateListener) {
        rotateListener = listener
    }

    /** Turns the wheel until sector [index] is at the top. */
    fun startRotate(index: Int) {
        val count = config.sectorCount.coerceAtLeast(1)
        val angle = 360f / count
        val start = rotation % 360f
        // index is a wheel position 1..count: position 1 is sector 0, the others count back from
        // the last sector (LuckyDrawFragment.mapIndex)
        val sector = (count + 1 - index) % count
        // the middle of the sector under the pointer (sectors start at the top, clockwise)
        val target = 360f * minTimes + (360f - (sector * angle + angle / 2f)) % 360f
        ValueAnimator.ofFloat(start, target).apply {
            duration = varTime.toLong()
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                rotation = it.animatedValue as Float
                rotateListener?.rotating(it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    rotateListener?.rotateEnd(index, config.texts.getOrElse(sector) { "" })
                }
            })
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.sectorCount
        if (count <= 0) return
        val radius = min(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        val angle = 360f / count
        textPaint.color = config.textColor
        textPaint.textSize = config.textSize
        for (i in 0 until count) {
            paint.color = config.colors.getOrElse(i % config.colors.size.coerceAtLeast(1)) { Color.LTGRAY }
            canvas.drawArc(oval, -90f + i * angle, angle, true, paint)
            canvas.save()
            canvas.rotate(i * angle + angle / 2f, cx, cy)
            canvas.drawText(config.texts.getOrElse(i) { "" }, cx, cy - radius * 0.75f, textPaint)
            config.icons.getOrNull(i)?.let { icon ->
                val size = radius * 0.25f
                oval.set(cx - size / 2f, cy - radius * 0.65f, cx + size / 2f, cy - radius * 0.65f + size)
                canvas.drawBitmap(icon, null, oval, null)
                oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
            }
            canvas.restore()
        }
    }

    /** The wheel's look: sector colours, texts, icons, text colour and size, number of sectors. */
    class Builder {
        var colors: Array<Int> = emptyArray()
        var texts: Array<String> = emptyArray()
        var icons: List<Bitmap> = emptyList()
        var type = 0
        var textColor = Color.WHITE
        var textSize = 0f
        var sectorCount = 0

        fun setColors(colors: Array<Int>) = apply { this.colors = colors }
        fun setTexts(texts: Array<String>) = apply { this.texts = texts }
        fun setIcons(icons: List<Bitmap>) = apply { this.icons = icons }
        fun setType(type: Int) = apply { this.type = type }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun setSectorCount(count: Int) = apply { sectorCount = count }
        fun setTextSize(size: Float) = apply { textSize = size }
        fun build() = this
    }

    companion object {
        /** The sector icons at one size (the first icon's), so the wheel draws them alike. */
        fun processIcons(bitmaps: ArrayList<Bitmap>): List<Bitmap> {
            val size = bitmaps.firstOrNull()?.width ?: return emptyList()
            return bitmaps.map { Bitmap.createScaledBitmap(it, size, size, true) }
        }
    }
}
