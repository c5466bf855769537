/*
 * Unlocks a plant by id and loads the plant list. Each is one BaseRepository.launch call that
 * posts to the caller's LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.plant.LockPlant
import com.lantatec.myplants.base.bean.plant.PlantBean
import kotlinx.coroutines.CoroutineScope

class PlantRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    /**
     * Neither request passes onFailure, so on an error the LiveData receives nothing and keeps its
     * last value.
     */
    fun unlockPlant(id: Int, lockPlant: MutableLiveData<LockPlant>) {
        launch(
            param = { requestLockPlant(id) },
            call = { api, body, params -> api.lockPlant(body, params).apiResult().data },
            onSuccess = { lockPlant.postValue(it) }
        )
    }

    fun loadPlants(plants: MutableLiveData<PlantBean>) {
        // The list request sends only params and no body.
        launch(
            call = { api, _, params -> api.plantList(params).apiResult().data },
            onSuccess = { plants.postValue(it) }
        )
    }
}
