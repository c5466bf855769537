package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * AdManager's banner ad (id 2): a Pangle banner, loaded ahead and shown at the bottom of the
 * activity's content when AdManager picks it.
 */
class BannerAdHelper : BaseAdHelper() {

    private var loader: PagBannerLoader? = null

    private var bannerView: View? = null

    fun loadBannerAd(activity: Activity) {
        loader = PagBannerLoader().apply {
            setOnSuccess { bannerView = it }
            loadBanner(activity)
        }
    }

    /** A loaded banner puts its id into ids at index. */
    fun addIfAvailable(ids: MutableList<Int>, id: Int, index: Int) {
        if (bannerView != null) ids.add(index, id)
    }

    override fun showAd(activity: Activity) {
        val view = bannerView ?: return
        bannerView = null
        (view.parent as? ViewGroup)?.removeView(view)
        activity.findViewById<FrameLayout>(android.R.id.content)
            .addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        reportEvent(201, "GLADFromPAG")
    }
}
