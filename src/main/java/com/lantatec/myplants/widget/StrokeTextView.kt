/*
 * Draws text with an outline by running the TextView's own draw twice: once in the stroke color
 * with a thick fill-and-stroke paint, then again in the normal text color with a plain fill on
 * top. Stroke width and color come from the StrokeTextView styleable attributes, defaulting to 8
 * pixels and black. The drawing flag blocks invalidate while drawing, because setTextColor inside
 * onDraw would otherwise schedule another draw. Measurement is widened by half the stroke width.
 */
package com.lantatec.myplants.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lantatec.myplants.R

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Plain fields; changing either one neither redraws nor remeasures the view by itself.
     */
    var strokeWidth = 8f
    var strokeColor = ContextCompat.getColor(context, R.color.black)

    private var drawing = false

    init {
        context.obtainStyledAttributes(
            attrs,
            com.lantatec.myplants.R.styleable.StrokeTextView
        ).apply {
            // The default of 8 is in pixels, not dp.
            strokeWidth = getDimensionPixelSize(
                com.lantatec.myplants.R.styleable.StrokeTextView_strokeTextWidth, 8
            ).toFloat()
            strokeColor = getColor(
                com.lantatec.myplants.R.styleable.StrokeTextView_strokeColor,
                ContextCompat.getColor(context, R.color.black)
            )
            // Recycling is needed because the TypedArray must be released once the values have
            // been read.
            recycle()
        }
    }

    /**
     * Without this guard, each setTextColor call in onDraw would invalidate and loop into endless
     * redraws.
     */
    override fun invalidate() {
        if (drawing) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            drawing = true
            // This is the TextView's shared paint, so the second pass must restore the style,
            // width and bold settings changed for the outline.
            val paint = paint
            val textColor = currentTextColor

            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeCap = Paint.Cap.ROUND
            paint.strokeWidth = strokeWidth
            paint.isFakeBoldText = true
            setTextColor(strokeColor)
            super.onDraw(canvas)

            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0f
            paint.isFakeBoldText = false
            setTextColor(textColor)
            super.onDraw(canvas)

            drawing = false
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, with a stroke width of 8, a 100 x 40 measurement becomes 104 x 44.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 防止文字被描边截断
        setMeasuredDimension(
            (measuredWidth + strokeWidth / 2.0f).toInt(),
            (measuredHeight + strokeWidth / 2.0f).toInt()
        )
    }
}
