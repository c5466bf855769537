/*
 * Holds two LiveData channels and hands each one to PlantRepository along with its request; the
 * repository is built on viewModelScope. The fragment observes plantBeanLiveData for the list and
 * lockPlantLiveData for unlock results.
 */
package com.lantatec.myplants.ui.plant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatec.myplants.base.bean.plant.LockPlant
import com.lantatec.myplants.base.bean.plant.PlantBean
import unnamed.PlantRepository

class PlantViewModel : ViewModel() {
    private val repository by lazy { PlantRepository(viewModelScope) }
    val plantBeanLiveData by lazy { MutableLiveData<PlantBean>() }
    val lockPlantLiveData by lazy { MutableLiveData<LockPlant>() }

    fun unlockPlant(id: Int) {
        repository.unlockPlant(id, lockPlantLiveData)
    }

    fun loadPlants() {
        repository.loadPlants(plantBeanLiveData)

    }
}
