/*
 * Draws the drawable with its vertical centre on the text's centre, between ascent and descent,
 * rather than on the baseline.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** An icon in a line of text, centred on the text's height. */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val icon = drawable
        val metrics = paint.fontMetricsInt
        // Ascent is negative: with y 100, ascent -28, descent 8 and a 20px icon, transY is 100 -
        // 10 - 10 = 80.
        val transY = y + (metrics.descent + metrics.ascent) / 2 - icon.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        icon.draw(canvas)
        canvas.restore()
    }
}
