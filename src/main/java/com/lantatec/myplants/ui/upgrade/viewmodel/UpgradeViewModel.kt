package com.lantatec.myplants.ui.upgrade.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.bean.prop.UpdatePropLevel
import unnamed.PropUpgradeRepository

class UpgradeViewModel : ViewModel() {
    /**
     * The manager runs on viewModelScope, so its work is cancelled when this ViewModel is cleared.
     */
    val upgradeManager by lazy { PropUpgradeRepository(viewModelScope) }
    val propLevelData by lazy { MutableLiveData<PropLevelBean>() }
    val refreshSignal by lazy { MutableLiveData<Unit>() }
    val updatePropLevelData by lazy { MutableLiveData<UpdatePropLevel>() }
    /**
     * Results come back through the LiveData fields passed in, not as return values.
     */
    fun loadPropLevel() {
        upgradeManager.loadPropLevel(propLevelData, refreshSignal)
    }


    fun upgradeProp(
        type: Int, level: Int, propId: Int, currentCount: Int, upgradeMoney: String
    ) {
        upgradeManager.upgradePropLevel(
            type, level, propId, currentCount, upgradeMoney, updatePropLevelData
        )
    }
}
