package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.gift.UserBoxBean

/**
 * A null result is still posted, which clears the observed gift data.
 */
class UserGiftPoster(val data: MutableLiveData<UserBoxBean>) : suspend (UserBoxBean?) -> Unit {

    override suspend operator fun invoke(result: UserBoxBean?) {
        data.postValue(result)
    }

}
