/*
 * Starts the ad stack on a bare activity and advances the main looper 11 seconds so the delayed
 * loads run. It then shows a reward ad and checks that the reward listener pays once. It also
 * checks that AdRewardCallback reports exactly one ad event to the server.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.lantatec.myplants.base.bean.glad.GlAdInfo
import com.lantatec.myplants.ui.game.activity.AdRewardCallback
import com.lantatec.myplants.ui.game.viewmodel.GameViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest : ServerTest() {

    @Test
    fun aRewardAdPaysOnceAndReportsTheAdEventToTheServer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartupHelper.onMainCreated(activity)
        // PAG starts; the Pangle helpers, started before it, load on their delayed retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        val paid = mutableListOf<Int>()
        val report = AdRewardCallback(GameViewModel(), GlAdInfo(id = 7))
        // The listener records each amount and also passes it on to the report callback.
        AdManager.instance.setOnRewardListener(1) { paid += it; report(it) }
        AdManager.instance.showAd(6, activity)

        // Once the server has an event, idle() drains the remaining main-thread work, so a second
        // payout would show in the assertions.
        awaitUntil { server.state.adsEvents > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), paid)
        assertEquals(1, server.state.adsEvents)
    }
}
