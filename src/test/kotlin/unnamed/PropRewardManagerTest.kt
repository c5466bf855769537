/*
 * Feeds PropRewardManager a prop level list, an opened gift reward and a type 3 prop. It then
 * idles the main looper, so values posted to PropAssetsHolder's LiveData arrive before the
 * UserPrefs and LiveData checks.
 */
package unnamed

import android.os.Looper
import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.prop.PropInfo
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PropRewardManagerTest {

    @Test
    fun aPropLevelAndAGiftRewardReachUserPrefsAndTheBoundModel() {
        PropRewardManager.applyPropLevels(
            PropLevelBean(listOf(PropInfo(type = 1, propId = 2, level = 4, effect = "120", num = 3)))
        )
        // getNum 5 is added to the num 3 from the level list, which gives the 8 asserted for
        // prop2Num and prop2NumLive.
        PropRewardManager.applyOpenGiftReward(OpenGiftReward(propId = 2, getNum = 5))
        // type 3 sets the click speed
        PropRewardManager.applyProp(PropInfo(type = 3, effect = "4000"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(4, UserPrefs.prop2Level)
        assertEquals(8, UserPrefs.prop2Num)
        // The effect string "120" ends up as the integer prop2Earnings.
        assertEquals(120, UserPrefs.prop2Earnings)
        assertEquals(4000, UserPrefs.speedEarnings)
        assertEquals(1, UserPrefs.prop1Level)
        assertEquals(4, PropAssetsHolder.get().prop2LevelLive.value)
        assertEquals(8, PropAssetsHolder.get().prop2NumLive.value)
    }
}
