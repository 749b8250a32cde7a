/*
 * Backs a detail screen for one file id by building a DetailRepository from the client, database
 * and id, and passing most calls straight to it. In init, three coroutines in viewModelScope
 * collect the repository's create, save and delete streams. They post each item into a single-fire
 * event, and they run until the view model is cleared. Repository data is also exposed as LiveData
 * (zoonkans) and as a StateFlow (zoneCans).
 */
package ir.meldanor.filing.ui.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.model.AddZoonkan
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.GeneralServerResponse
import ir.meldanor.filing.model.SaveEstateFiles
import ir.meldanor.filing.repository.DetailRepository
import ir.meldanor.filing.service.Endpoints
import ir.meldanor.filing.util.SingleLiveEvent
import ir.meldanor.filing.vo.Resource

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DetailViewModel(client : Endpoints, db: EstateFileDatabase , id : String) : ViewModel() {

    val detailRepository = DetailRepository(client,db,id)

    var lastCreatedZoonkan : AddZoonkan?=null

    val zoonkans = detailRepository.zoonkans().asLiveData()

    var saveEstateFile : SingleLiveEvent<Resource<GeneralServerResponse>> = SingleLiveEvent()

    var createZoonkan : SingleLiveEvent<Resource<GeneralServerResponse>> = SingleLiveEvent()

    var deleteFile : SingleLiveEvent<Resource<GeneralServerResponse>> = SingleLiveEvent()

    var lastSelectedZoonkanId: Int? = null

    init {

        viewModelScope.launch {
            detailRepository.createStream.collect {
                createZoonkan.postValue(it)
            }
        }

        viewModelScope.launch {
            detailRepository.saveStream.collect {
                saveEstateFile.postValue(it)
            }
        }

        viewModelScope.launch {
            detailRepository.deleteStream.collect{
                deleteFile.postValue(it)
            }
        }

    }
    /**
     * Initializers and init blocks run in textual order, so detailRepository is already set here.
     * With WhileSubscribed, the upstream is collected only while at least one subscriber exists,
     * and readers see an empty list until the first emission.
     */
    val zoneCans = detailRepository.zoonkanStream.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = emptyList()
    )




    /**
     * Returns nothing. Whatever the repository emits on createStream reaches observers through
     * createZoonkan.
     */
    fun requestCreateZoonkan(addZoonkan: AddZoonkan){
        detailRepository.createZoonkan(addZoonkan)
    }

    fun updateEstateFile(estateFile: EstateFile) = detailRepository.updateEstateFile(estateFile)

    /**
     * This getter calls getFile() on every read, so an observer should keep the LiveData it got
     * rather than reading the property again.
     */
    val estateFile : LiveData<EstateFile> get() = detailRepository.getFile()

    fun saveZoonkan(saveEstateFile: SaveEstateFiles) = detailRepository.saveZoonkan(saveEstateFile)

    fun deleteZoonkan(fileId : Int) = detailRepository.deleteFile(fileId)

    fun saveFile(id: Int) = detailRepository.saveFile(id)
}
