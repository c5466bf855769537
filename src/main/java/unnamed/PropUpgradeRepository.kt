package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.bean.prop.UpdatePropLevel
import kotlinx.coroutines.CoroutineScope

class PropUpgradeRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    fun loadPropLevel(propLevels: MutableLiveData<PropLevelBean>, loadError: MutableLiveData<Unit>) {
        launch(
            call = { api, _, params -> api.requestPropUpgradeInfo(params).apiResult().data },
            onSuccess = { propLevels.postValue(it) },
            onFailure = { loadError.postValue(Unit) }
        )
    }

    /**
     * Raises prop propId of the given type from currentLevel. The row position and the money the
     * caller checked are stamped on the result for the observer.
     */
    fun upgradePropLevel(
        propId: Int,
        type: Int,
        currentLevel: Int,
        position: Int,
        upgradeMoney: String,
        updated: MutableLiveData<UpdatePropLevel>
    ) {
        launch(
            param = { requestUpdatePropIdLevel(propId, type, currentLevel) },
            call = { api, body, params -> api.updatePropLevel(body, params).apiResult().data },
            onSuccess = {
                it?.position = position
                it?.upgradeMoney = upgradeMoney
                updated.postValue(it)
            }
        )
    }
}
