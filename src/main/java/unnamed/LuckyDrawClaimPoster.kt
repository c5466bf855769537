package unnamed

import androidx.lifecycle.MutableLiveData

class LuckyDrawClaimPoster(private val position: Int, val data: MutableLiveData<UserBox>) : suspend (UserBox) -> Unit {
    /**
     * Position is set first so observers can tell which slot was claimed.
     */
    override suspend operator fun invoke(result: UserBox) {
        result.position = position
        data.postValue(result)
    }
}
