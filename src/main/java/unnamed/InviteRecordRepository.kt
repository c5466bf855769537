/*
 * Fetches one page of invite records, with the page size chosen by the caller, through
 * BaseRepository.launch.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.invite.InviteListInfo
import kotlinx.coroutines.CoroutineScope

class InviteRecordRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    fun fetchRecords(
        page: Int,
        size: Int,
        records: MutableLiveData<InviteListInfo>,
        recordsError: MutableLiveData<ApiException>
    ) {
        // Results and errors are posted, not set, so LiveData observers get them on the main
        // thread whatever thread launch finishes on.
        launch(
            param = { requestPageNumAndSize(page, size) },
            call = { api, body, params -> api.inviteRecords(body, params).apiResult().data },
            onSuccess = { records.postValue(it) },
            onFailure = { recordsError.postValue(it) }
        )
    }
}
