package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Nullable result, unlike LuckyDrawClaimPoster, and no position is set before posting.
 */
class UserGiftResultPoster(val data: MutableLiveData<UserBox>) : suspend (UserBox?) -> Unit {

    override suspend fun invoke(result: UserBox?) {
        data.postValue(result)
    }

}
