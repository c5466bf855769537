package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.updatebox.UpgradeGiftBean

/**
 * postValue is safe off the main thread; observers receive it there.
 */
class UpgradeGiftInfoPoster(val data: MutableLiveData<UpgradeGiftBean>) : suspend (UpgradeGiftBean?) -> Unit {

    override suspend operator fun invoke(result: UpgradeGiftBean?) {
        data.postValue(result)
    }

}
