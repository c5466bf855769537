/*
 * Wraps four server calls (exchange list, gold store purchase, gold store log, and binding) on top
 * of launch from BaseRepository. Each method gives launch a block that calls the service and
 * unwraps data, an optional param builder for the request body, and success and failure callbacks.
 * The callbacks post into LiveData the caller supplies. postValue can be called from any thread,
 * but if several posts happen before the main thread dispatches, only the last value is delivered.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.exchange.BindTapxGameBean
import com.lantatec.myplants.base.bean.exchange.ExchangeBean
import com.lantatec.myplants.base.bean.exchange.GoldStoreBuy
import com.lantatec.myplants.base.bean.exchange.GoldStoreLogBean
import kotlinx.coroutines.CoroutineScope

class ExchangeRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    fun requestExchangeList(
        exchangeList: MutableLiveData<ExchangeBean?>,
        exchangeListError: MutableLiveData<ApiException>
    ) {
        // No param builder is passed and the block ignores body. data can be null, which is why
        // the LiveData holds ExchangeBean?.
        launch(
            onSuccess = { exchangeList.postValue(it) },
            onFailure = { exchangeListError.postValue(it) }) { service, _, params ->
            service.exchangeList(params).apiResult().data
        }
    }

    fun requestGoldStoreBuy(
        id: Int,
        position: Int,
        goldStoreBuy: MutableLiveData<GoldStoreBuy?>,
        goldStoreBuyError: MutableLiveData<ApiException>
    ) {
        // position is copied onto both the result and the ApiException, so an observer can match
        // either outcome to the row that started the purchase. A null result is posted without it.
        launch(
            onSuccess = { s ->
                s?.position = position
                goldStoreBuy.postValue(s)
            },
            onFailure = { e ->
                e.position = position
                goldStoreBuyError.postValue(e)
            },
            param = { requestGoldStoreBuy(id) }
        ) { service, body, params ->
            service.goldStoreBuy(body, params).apiResult().data
        }
    }

    fun requestGoldStoreLog(
        page: Int,
        refreshType: Int,
        goldStoreLog: MutableLiveData<GoldStoreLogBean?>,
        goldStoreLogError: MutableLiveData<ApiException>
    ) {
        // refreshType is stamped only on success, so errors reaching goldStoreLogError carry no
        // refresh type.
        launch(
            onSuccess = { s ->
                s?.refreshType = refreshType
                goldStoreLog.postValue(s)
            },
            onFailure = { goldStoreLogError.postValue(it) },
            // page size of 8
            param = { requestPageNumAndSize(page, 8) }
        ) { service, body, params ->
            service.goldStoreLog(body, params).apiResult().data
        }
    }

    fun bindTapxGame(
        autograph: String,
        bind: MutableLiveData<BindTapxGameBean?>,
        bindError: MutableLiveData<ApiException>
    ) {
        // autograph reaches the body through requestBindTapxGame, and results and errors are
        // posted unchanged.
        launch(
            onSuccess = { s ->
                bind.postValue(s)
            },
            onFailure = { e ->
                bindError.postValue(e)
            },
            param = { requestBindTapxGame(autograph) }
        ) { service, body, params ->
            service.bindTapxGame(body, params).apiResult().data
        }
    }
}
