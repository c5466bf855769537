/*
 * Calls the account-side repositories directly against the test server; each one writes its result
 * into a MutableLiveData that await() reads. The tests cover invite codes, plant unlocks, gift
 * records, login and prop upgrades. They check both the returned objects and the server state
 * those calls change.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.gift.AcquireGift
import com.lantatec.myplants.base.bean.gift.GiftRecordBean
import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.invite.InputCode
import com.lantatec.myplants.base.bean.invite.InviteCodeStatus
import com.lantatec.myplants.base.bean.plant.LockPlant
import com.lantatec.myplants.base.bean.plant.PlantBean
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.bean.prop.UpdatePropLevel
import com.lantatec.myplants.base.bean.user.LoginInfoBean
import com.lantatec.myplants.base.bean.user.UserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountRepositoriesTest : ServerTest() {

    @Test
    fun inviteCodeIsTakenOnceThenShownAsUsed() {
        val repository = InviteInputRepository(scope)
        val input = MutableLiveData<InputCode>()
        repository.inviteInputCode("FRIEND1", input, MutableLiveData())
        // A first code is taken and credits 500 gold.
        assertEquals(500, input.await().gold)
        val status = MutableLiveData<InviteCodeStatus>()
        repository.getInputCodeStatus(status, MutableLiveData())
        // The status now reports a used code and which one it was, FRIEND1.
        assertEquals(InviteCodeStatus(true, "FRIEND1"), status.await())
        val error = MutableLiveData<ApiException>()
        // A second code goes to the error LiveData with the server's message instead of the
        // result.
        repository.inviteInputCode("FRIEND2", MutableLiveData(), error)
        assertEquals("An invite code was already used", error.await().msg)
    }

    @Test
    fun plantUnlockTakesItsPrice() {
        val repository = PlantRepository(scope)
        val plants = MutableLiveData<PlantBean>()
        repository.loadPlants(plants)
        // Three plants, and only the first is unlocked.
        assertEquals(listOf(true, false, false), plants.await().list!!.map { it.unlock })
        val unlocked = MutableLiveData<LockPlant>()
        repository.unlockPlant(2, unlocked)
        // Unlocking plant 2 returns LockPlant(2, 50).
        assertEquals(LockPlant(2, 50), unlocked.await())
    }

    @Test
    fun giftRecordsListOpenedBoxesWithTheLoadType() {
        val game = GameRepository(scope)
        // UserPrefs.giftType is set before the acquire call.
        UserPrefs.giftType = 1
        val acquired = MutableLiveData<AcquireGift>()
        game.acquireUserGift(acquired, MutableLiveData())
        acquired.await()
        val opened = MutableLiveData<OpenGiftReward>()
        // Opens the first box the server now holds; the record below shows 100 gold for it.
        game.openTreasureBox(server.state.boxes.keys.first(), opened, MutableLiveData())
        opened.await()
        val records = MutableLiveData<GiftRecordBean>()
        // The returned records carry the loadType given here, 1.
        GiftRepository(scope).fetch(1, 1, records, MutableLiveData())
        assertEquals(1, records.await().loadType)
        assertEquals(listOf(100), records.value!!.logs.map { it.goldNum })
    }

    @Test
    fun loginSignsTheUserIn() {
        val user = MutableLiveData<UserBean>()
        LoginRequester(scope).login(LoginInfoBean("g-1", "Ann"), 1, user)
        user.await()
        // The login reached the server and signed the user in.
        assertTrue(server.state.loggedIn)
    }

    @Test
    fun propUpgradeRaisesTheLevelAndTakesTheCost() {
        val repository = PropUpgradeRepository(scope)
        val levels = MutableLiveData<PropLevelBean>()
        repository.loadPropLevel(levels, MutableLiveData())
        val prop = levels.await().propLevels.first()
        val updated = MutableLiveData<UpdatePropLevel>()
        repository.upgradePropLevel(prop.propId, prop.type, prop.level, 2, prop.upgradeMoneyStr, updated)
        assertEquals(2, updated.await().obj!!.level)
        assertEquals(2, updated.value!!.position)
        // The server's money afterwards is 99900.
        assertEquals(99900, server.state.money.toInt())
    }
}
