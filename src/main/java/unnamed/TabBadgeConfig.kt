package unnamed

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.Px

internal data class TabBadgeConfig(
    var badgeText: String? = null,
    var badgeGravity: Int = Gravity.CENTER,
    var badgeSolidColor: Int = Color.RED,
    var badgeStrokeColor: Int = Color.TRANSPARENT,
    var badgeStrokeWidth: Int = 0,
    var badgeTextColor: Int = Color.WHITE,
    @Px var badgeTextSize: Float = 12 * dp,
    var badgeCircleRadius: Int = dpi * 4,
    var badgeRadius: Int = dpi * 10,
    var badgeOffsetX: Int = 0,
    var badgeOffsetY: Int = 0,
    var badgeCircleOffsetX: Int = 0,
    var badgeCircleOffsetY: Int = 0,
    var badgePaddingLeft: Int = dpi * 4,
    var badgePaddingRight: Int = dpi * 4,
    var badgePaddingTop: Int = 0,
    var badgePaddingBottom: Int = 0,
    var badgeAnchorChildIndex: Int = -1,
    var badgeIgnoreChildPadding: Boolean = true,
    var badgeMinHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    var badgeMinWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
)
