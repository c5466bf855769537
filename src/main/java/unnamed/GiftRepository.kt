/*
 * Requests one page of the opened-gift log through BaseRepository.launch and posts either the page
 * or the error to the caller's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.gift.GiftRecordBean
import kotlinx.coroutines.CoroutineScope

class GiftRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    /**
     * One page of opened-gift logs; loadType (0 refresh, 1 load more) is stamped on the page.
     */
    fun fetch(
        page: Int,
        loadType: Int,
        records: MutableLiveData<GiftRecordBean>,
        recordsError: MutableLiveData<ApiException?>
    ) {
        // The same loadType is set on both the page and the error, so one observer can tell a
        // failed refresh from a failed load-more. A null page is still posted, just without the
        // stamp.
        launch(
            param = { requestPageNum(page) },
            call = { api, body, params -> api.giftRecords(body, params).apiResult().data },
            onSuccess = {
                it?.loadType = loadType
                records.postValue(it)
            },
            onFailure = {
                it.loadType = loadType
                recordsError.postValue(it)
            }
        )
    }
}
