/*
 * Backs the home screen by building its own repositories at construction and exposing the home
 * repository's estate file list and update flag as observable data. It forwards refresh and insert
 * requests to that repository and asks the user service repository for active and reserved
 * services on creation.
 */
package ir.meldanor.filing.ui.view_model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.repository.HomeRepository
import ir.meldanor.filing.repository.UserServiceRepository
import ir.meldanor.filing.util.SingleLiveEvent
import ir.meldanor.filing.vo.Resource

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    val homeRepository: HomeRepository = HomeRepository(
        NetworkModule.provideRetrofitClient(application.baseContext),
        getApplication<Application>()
    )

    val userServiceRepository: UserServiceRepository = UserServiceRepository(
        NetworkModule.provideRetrofitClient(application.baseContext),
    )

    /**
     * Selected tab index, starting at 0.
     */
    var tabSelectedPosition = MutableLiveData(0)

    val files: MutableLiveData<Resource<List<EstateFile?>>>
        get() = estateFiles


    fun refreshFiles(lastFileDate: String?, queries: MutableMap<String, Int>?) {
        homeRepository.refreshFiles(lastFileDate, queries)
    }

    /**
     * Initializers run in declaration order, so homeRepository is already built here; files
     * returns this same object.
     */
    val estateFiles: MutableLiveData<Resource<List<EstateFile?>>> = homeRepository.getFiles()
    private val appNeedUpdate = homeRepository.appNeedUpdate

    fun getAppNeedUpdate(): SingleLiveEvent<Boolean> {
        return appNeedUpdate
    }


    fun postNewItemToEstatesFiles(estateFile: EstateFile?) {
        homeRepository.postNewItemToEstatesFiles(estateFile)
    }


    /**
     * Runs after every initializer above it, so both repositories exist before these calls.
     */
    init {
        userServiceRepository.getActiveService()
        userServiceRepository.getReservedService()
    }

}
