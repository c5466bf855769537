/*
 * Exposes prop-level loading and prop upgrades as LiveData. Each method passes the matching
 * LiveData objects into the repository, so results come back through them rather than as return
 * values.
 */
package com.lantatec.myplants.ui.upgrade.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.bean.prop.UpdatePropLevel
import unnamed.PropUpgradeRepository

class UpgradeViewModel : ViewModel() {
    /**
     * The repository runs on viewModelScope, so its work is cancelled when this ViewModel is cleared.
     */
    val repository by lazy { PropUpgradeRepository(viewModelScope) }
    val propLevelData by lazy { MutableLiveData<PropLevelBean>() }
    /**
     * Carries Unit, so an observer learns only that an emission happened, with no detail.
     */
    val loadError by lazy { MutableLiveData<Unit>() }
    val updatePropLevelData by lazy { MutableLiveData<UpdatePropLevel>() }
    fun loadPropLevel() {
        repository.loadPropLevel(propLevelData, loadError)
    }


    /**
     * All five arguments go to the repository unchanged, and upgradeMoney is not parsed here.
     */
    fun upgradeProp(
        propId: Int, type: Int, level: Int, position: Int, upgradeMoney: String
    ) {
        repository.upgradePropLevel(
            propId, type, level, position, upgradeMoney, updatePropLevelData
        )
    }
}
