/*
 * Runs StoreRepository and ExchangeRepository against ServerTest's server. Each request passes
 * LiveData for its result and its ApiException, and await idles the main looper until one is
 * posted. The checks pair reply fields with the arguments sent (welfare type, reward type, row
 * position, prop id) and with the server's state after a purchase.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.PurchaseBean
import com.lantatec.myplants.base.bean.exchange.BindTapxGameBean
import com.lantatec.myplants.base.bean.exchange.ExchangeBean
import com.lantatec.myplants.base.bean.exchange.GoldStoreBuy
import com.lantatec.myplants.base.bean.store.StoreAdError
import com.lantatec.myplants.base.bean.store.StoreAdReward
import com.lantatec.myplants.base.bean.store.StoreBean
import com.lantatec.myplants.base.bean.store.WelfareBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopRepositoriesTest : ServerTest() {

    @Test
    fun welfareListAndAdRewardCarryTheirTypeAndRow() {
        val repository = StoreRepository(scope)
        val welfare = MutableLiveData<WelfareBean>()
        repository.requestStoreListInfo(welfare, MutableLiveData(), 7)
        assertEquals(7, welfare.await().welfareType)
        val reward = MutableLiveData<StoreAdReward>()
        // Of the arguments 12, 0 and 4, the reply echoes 12 as mType and 4 as position.
        repository.requestStoreReward(12, 0, 4, reward, MutableLiveData())
        assertEquals(StoreAdReward(position = 4, goldNum = 200, mType = 12), reward.await())
        // Marking type 13 as fully done makes the next reward request fail, and its StoreAdError
        // keeps the three arguments 13, 1 and 5.
        server.state.welfareDone[13] = server.state.welfareTotal
        val error = MutableLiveData<ApiException>()
        repository.requestStoreReward(13, 1, 5, MutableLiveData(), error)
        assertEquals(StoreAdError(13, 1, 5), error.await().error)
    }

    @Test
    fun boosterStoreListsAndBuyTakesDiamonds() {
        val repository = StoreRepository(scope)
        val store = MutableLiveData<StoreBean>()
        repository.fetchStore(store, MutableLiveData())
        assertEquals(listOf(20, 50, 100), store.await().propList.map { it.price })
        val purchase = MutableLiveData<PurchaseBean>()
        repository.buy(2, 1, purchase)
        assertEquals(50, purchase.await().diamond)
        // After buying one of prop 2, the server's count for that prop is 4.
        assertEquals(4, server.state.propNums[2])
    }

    @Test
    fun exchangeListBuyAndBind() {
        val repository = ExchangeRepository(scope)
        val list = MutableLiveData<ExchangeBean?>()
        repository.requestExchangeList(list, MutableLiveData())
        assertNotNull(list.await())
        val bought = MutableLiveData<GoldStoreBuy?>()
        repository.requestGoldStoreBuy(1, 3, bought, MutableLiveData())
        // The gold change comes back as -500, and position 3 is echoed from the request.
        assertEquals(GoldStoreBuy(gold = -500, position = 3), bought.await())
        val error = MutableLiveData<ApiException>()
        // The second buy is refused, and the error still carries its position 6.
        repository.requestGoldStoreBuy(2, 6, MutableLiveData(), error)
        assertEquals(6, error.await().position)
        val bind = MutableLiveData<BindTapxGameBean?>()
        repository.bindTapxGame("abc", bind, MutableLiveData())
        // The bound user name is the code sent, prefixed with "tapx_".
        assertEquals("tapx_abc", bind.await()!!.tapxGameUserName)
    }
}
