/*
 * Holds the gold-shop LiveData and starts each request through an ExchangeRepository built with
 * viewModelScope. Each request method hands the repository a pair of LiveData, one for success and
 * one for an ApiException, for it to fill. Screens observe these fields instead of using return
 * values. The bind and purchase pairs are private and exposed only as read-only LiveData through
 * their getters. The list and log pairs are public mutable fields.
 */
package com.lantatec.myplants.ui.exchange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatec.myplants.base.bean.exchange.BindTapxGameBean
import com.lantatec.myplants.base.bean.exchange.ExchangeBean
import com.lantatec.myplants.base.bean.exchange.GoldStoreBuy
import com.lantatec.myplants.base.bean.exchange.GoldStoreLogBean
import unnamed.ApiException
import unnamed.ExchangeRepository

/** The gold shop: the exchange list, binding a TapX account, exchanging gold and the exchange records (ExchangeRepository). */
class ExchangeViewModel : ViewModel() {
    /**
     * Created lazily, on the first request, with the view model's own scope.
     */
    private val repository by lazy { ExchangeRepository(viewModelScope) }

    val exchangeList by lazy { MutableLiveData<ExchangeBean?>() }
    val exchangeListError by lazy { MutableLiveData<ApiException>() }
    private val bind by lazy { MutableLiveData<BindTapxGameBean?>() }
    private val bindError by lazy { MutableLiveData<ApiException>() }
    private val purchase by lazy { MutableLiveData<GoldStoreBuy?>() }
    private val purchaseError by lazy { MutableLiveData<ApiException>() }
    val goldStoreLog by lazy { MutableLiveData<GoldStoreLogBean?>() }
    val goldStoreLogError by lazy { MutableLiveData<ApiException>() }

    /**
     * The cast narrows the type argument to non-null; values stored in bind are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindSuccess(): LiveData<BindTapxGameBean> = bind as LiveData<BindTapxGameBean>

    fun bindFailure(): LiveData<ApiException> = bindError

    @Suppress("UNCHECKED_CAST")
    fun purchaseSuccess(): LiveData<GoldStoreBuy> = purchase as LiveData<GoldStoreBuy>

    fun purchaseFailure(): LiveData<ApiException> = purchaseError

    fun loadList() = repository.requestExchangeList(exchangeList, exchangeListError)

    fun bind(token: String) = repository.bindTapxGame(token, bind, bindError)

    /**
     * The second argument passed to the repository is always 0 from this method.
     */
    fun exchange(id: Int) = repository.requestGoldStoreBuy(id, 0, purchase, purchaseError)

    fun loadGoldStoreLog(page: Int, refreshType: Int) =
        repository.requestGoldStoreLog(page, refreshType, goldStoreLog, goldStoreLogError)
}
