package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity

/**
 * Places content of size contentWidth x contentHeight against anchorRect and reports the content's
 * center point, not its top-left corner.
 */
class GravityPositioner {
    val anchorRect = RectF()

    var contentWidth = 0F
    var contentHeight = 0F

    // attributes only
    var gravity = Gravity.TOP or Gravity.LEFT
    var offsetX = 0
    var offsetY = 0
    var overlap = true

    // layout params in pixels
    var resolvedOffsetX = 0
    var resolvedOffsetY = 0

    var horizontalGravity = Gravity.LEFT
    var verticalGravity = Gravity.TOP

    var centered = false
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0

    fun setBounds(rect: Rect) = anchorRect.set(rect)

    fun layout(
        contentWidth: Float,
        contentHeight: Float,
        callback: (x: Int, y: Int) -> Unit
    ) {
        this.contentWidth = contentWidth
        this.contentHeight = contentHeight

        // Layout direction 0 is left-to-right, so START and END resolve to LEFT and RIGHT.
        // Vertical gravity has no relative form and is read from gravity directly.
        val absoluteGravity = Gravity.getAbsoluteGravity(gravity, 0)
        val hGravity = absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK
        val vGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK

        // correct offset sign by gravity
        resolvedOffsetX = when (hGravity) {
            Gravity.RIGHT -> -offsetX
            Gravity.END -> -offsetX
            else -> offsetX
        }
        resolvedOffsetY = if (vGravity == Gravity.BOTTOM) -offsetY else offsetY

        // gravity is independent of overlapping.
        // it defines from where calculations should start
        val x = when (hGravity) {
            Gravity.LEFT -> anchorRect.left + resolvedOffsetX + if (overlap) 0F else contentWidth / 2
            Gravity.RIGHT -> anchorRect.right + resolvedOffsetX - if (overlap) 0F else contentWidth / 2
            Gravity.END -> anchorRect.right + resolvedOffsetX - if (overlap) 0F else contentWidth / 2
            Gravity.CENTER_HORIZONTAL -> anchorRect.left + anchorRect.width() / 2 + resolvedOffsetX
            else -> anchorRect.left + resolvedOffsetX + if (overlap) 0F else contentWidth / 2
        }.toInt()
        val y = when (vGravity) {
            Gravity.BOTTOM -> anchorRect.bottom + resolvedOffsetY - if (overlap) 0F else contentHeight / 2
            Gravity.CENTER_VERTICAL -> anchorRect.top + anchorRect.height() / 2 + resolvedOffsetY
            else -> anchorRect.top + resolvedOffsetY + if (overlap) 0F else contentHeight / 2
        }.toInt()

        horizontalGravity = hGravity
        verticalGravity = vGravity

        // True only when both axes are centered, as with Gravity.CENTER.
        centered = hGravity == Gravity.CENTER_HORIZONTAL && vGravity == Gravity.CENTER_VERTICAL
        // Bounds are derived from the center point. In the example x 270 and width 40 give left
        // 250 and right 290.
        left = (x - contentWidth / 2).toInt()
        right = (x + contentWidth / 2).toInt()
        top = (y - contentHeight / 2).toInt()
        bottom = (y + contentHeight / 2).toInt()

        callback(x, y)
    }

}
