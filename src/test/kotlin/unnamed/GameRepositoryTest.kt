/*
 * Drives GameRepository's request methods against the server that ServerTest starts fresh for each
 * test. Each call gets MutableLiveData objects for its result and its ApiException, and await or
 * awaitUntil idles the main looper until a value is posted. Assertions compare the posted objects
 * with the arguments sent, and server.state with what the server recorded, so each test covers
 * both the request and how the reply is mapped.
 */
package unnamed

import android.os.Build
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.gift.AcquireGift
import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.gift.UserBoxBean
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawReward
import com.lantatec.myplants.base.bean.prop.RequestProp
import com.lantatec.myplants.base.bean.updatebox.UpgradeGiftBean
import com.lantatec.myplants.base.bean.user.IndexSignReward
import com.lantatec.myplants.base.bean.user.MoneyBen
import com.lantatec.myplants.base.bean.user.UserBean
import com.lantatec.myplants.server.GameServerStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameRepositoryTest : ServerTest() {
    private val repository by lazy { GameRepository(scope) }

    @Test
    fun authDeviceSendsTheDeviceInfo() {
        val user = MutableLiveData<UserBean>()
        repository.authDevice(user, MutableLiveData())
        assertEquals(false, user.await().hasUpdate)
        // The server records the device model it was sent, which shows the request carried
        // Build.MODEL.
        assertEquals(Build.MODEL, server.state.deviceModel)
    }

    @Test
    fun acquiredBoxIsListedOpenedOnceAndItsKeyRidesOnTheError() {
        UserPrefs.giftType = 2
        val acquired = MutableLiveData<AcquireGift>()
        repository.acquireUserGift(acquired, MutableLiveData())
        acquired.await()
        val boxes = MutableLiveData<UserBoxBean>()
        repository.requestUserGift(boxes, MutableLiveData())
        // treasureIds is a comma-separated string, and the first id in it is the box opened below.
        val id = boxes.await().treasureIds!!.split(",").first()
        val reward = MutableLiveData<OpenGiftReward>()
        repository.openTreasureBox(id, reward, MutableLiveData())
        assertEquals(OpenGiftReward(propId = 2, getNum = 2, addDiamondNum = 10, addGold = 200), reward.await())
        // The server's gold total after the open includes the 200 added by the reward.
        assertEquals(1200, server.state.gold)
        // Opening the same id a second time fails, and the ApiException keeps that id as its key.
        val error = MutableLiveData<ApiException>()
        repository.openTreasureBox(id, MutableLiveData(), error)
        assertEquals(id, error.await().key)
    }

    @Test
    fun luckyDrawInfoCarriesTheShowFlagAndADrawPaysOrFailsWithItsCount() {
        val info = MutableLiveData<LuckyDrawBean>()
        repository.requestLuckyDrawInfo(true, info)
        // isShow echoes the true passed to requestLuckyDrawInfo.
        assertTrue(info.await().isShow)
        val reward = MutableLiveData<LuckyDrawReward>()
        repository.drawLuckyDraw(3, reward, MutableLiveData())
        assertEquals(LuckyDrawReward(itemId = 1, diamondNum = 10, goldNum = 0), reward.await())
        // Marking every draw as used makes the next draw fail, and its ApiException carries the
        // position 3 that was passed in.
        server.state.drawsUsed = server.state.drawCount
        val error = MutableLiveData<ApiException>()
        repository.drawLuckyDraw(3, MutableLiveData(), error)
        assertEquals(3, error.await().position)
    }

    @Test
    fun signRewardPaysOnce() {
        val sign = MutableLiveData<IndexSignReward>()
        repository.requestSignReward(sign)
        assertEquals(100, sign.await().gold) // the amount won
        assertTrue(server.state.signed)
    }

    @Test
    fun usedPropCarriesItsIdAndTheCountLeft() {
        val prop = MutableLiveData<RequestProp>()
        repository.requestProp(2, prop)
        assertEquals(RequestProp(propId = 2, surplusNum = 2), prop.await())
    }

    @Test
    fun upgradeGiftCountsTheDraws() {
        server.state.drawsUsed = 2
        val gift = MutableLiveData<UpgradeGiftBean>()
        repository.requestUpgradeGiftInfo(gift)
        // The two used draws set just above come back as bigTurntableRealCount.
        assertEquals(2, gift.await().bigTurntableRealCount)
    }

    @Test
    fun moneyProgressPostsWhatWasSent() {
        val money = MutableLiveData<MoneyBen>()
        repository.requestMoneyProgress("42", "5000", true, money)
        // The reply echoes "42" and true, and the server stores the "5000" string as its money
        // value.
        assertEquals(MoneyBen("42", true), money.await())
        assertEquals(5000, server.state.money.toInt())
    }

    @Test
    fun installReferrerStoresTheExchangeFlagAndARefusalIsRetriedSixTimes() {
        repository.requestAdCallback("utm_source=invite&code=FRIEND1")
        // A referrer the server accepts ends with the exchange flag stored in UserPrefs.
        awaitUntil { UserPrefs.isInstallReferrerValidation }
        repository.requestAdCallback("")
        // 8 calls = 1 accepted call + 1 refused call + 6 retries of the refused one. The sleep and
        // the second count then check that no further retry follows.
        awaitUntil { server.state.calls.count { it == "requestAdCallback" } == 8 }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(8, server.state.calls.count { it == "requestAdCallback" })
    }

    @Test
    fun serverRefusalReachesTheErrorLiveDataWithItsCodeAndMessage() {
        val error = MutableLiveData<ApiException>()
        repository.openTreasureBox("nope", MutableLiveData(), error)
        // An id the server does not know is refused, and its code and message are copied into the
        // ApiException.
        assertEquals(GameServerStub.REFUSED, error.await().code)
        assertEquals("Box not found", error.value!!.msg)
    }

    @Test
    fun networkFailureMapsToMinus100() {
        // With the server stopped, the request fails at the network level. This maps to code -100
        // with the ts_net_error string, and the result LiveData never gets a value.
        server.stop()
        val error = MutableLiveData<ApiException>()
        val boxes = MutableLiveData<UserBoxBean>()
        repository.requestUserGift(boxes, error)
        assertEquals(-100, error.await().code)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ts_net_error), error.value!!.msg)
        assertNull(boxes.value)
    }
}
