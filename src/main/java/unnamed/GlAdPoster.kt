package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.glad.GlAd

/**
 * Posts from any thread; a null result is published to observers too.
 */
class GlAdPoster(val data: MutableLiveData<GlAd>) : suspend (GlAd?) -> Unit {

    override suspend fun invoke(result: GlAd?) {
        data.postValue(result)
    }

}
