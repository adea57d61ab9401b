/*
 * Exposes the stored zones as LiveData and runs inserts and deletes on the IO dispatcher inside
 * viewModelScope. Those writes return their Job so a caller can wait for them or cancel them.
 * isExist stays suspending, so the caller chooses its coroutine.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorldClockZoneViewModel(private val repository: WorldClockRepository) : ViewModel() {

    /**
     * asLiveData collects the repository Flow only while the LiveData has active observers.
     */
    val allClockZone: LiveData<List<WorldClockModel>> = repository.allClockZone.asLiveData()

    fun deleteClockZone(clockZone: String): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteClockZone(clockZone)
    }

    fun insert(clockZoneData: WorldClockModel): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.insert(clockZoneData)
    }

    suspend fun isExist(clockZone: String): Boolean {
        return repository.isExist(clockZone)
    }
}
