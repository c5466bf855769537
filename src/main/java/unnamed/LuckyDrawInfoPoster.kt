package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawBean

class LuckyDrawInfoPoster(val show:Boolean,val data: MutableLiveData<LuckyDrawBean>) : suspend (LuckyDrawBean?) -> Unit {
    override suspend operator fun invoke(result: LuckyDrawBean?) {
        // The show flag is copied onto non-null results only; null posts unchanged.
        result?.let { it.show = show }
        data.postValue(result)
    }
}
