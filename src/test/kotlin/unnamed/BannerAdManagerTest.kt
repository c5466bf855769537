/*
 * Runs the banner manager under Robolectric with a real activity whose content view is the
 * LinearLayout slot, and records each value passed to the callback in results. Load callbacks
 * arrive only when the main looper is idled, so each test idles it before checking for exactly one
 * true result and exactly one child view in the slot.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import com.mbridge.msdk.out.MBBannerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerAdManagerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val slot = LinearLayout(activity).also { activity.setContentView(it) }
    private val results = mutableListOf<Boolean>()

    @Test
    fun aBannerFillsTheBannerSlot() {
        // as MainActivity.initBanner calls it
        BannerAdManager.get().showBanner(activity, slot, 0) { results += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), results)
        assertEquals(1, slot.childCount)
    }

    @Test
    fun aFailedLoadTriesTheNextNetwork() {
        // A new manager starts with PureWrap, then FBook (both over MBBannerView): the first load fails.
        MBBannerView.failNextLoads = 1
        BannerAdManager().showBanner(activity, slot, 0) { results += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, MBBannerView.failNextLoads)
        assertEquals(listOf(true), results)
        assertEquals(1, slot.childCount)
    }
}
