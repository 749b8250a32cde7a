/*
 * Serves one zoonkan screen by forwarding calls to a ZoonkanItemRepository taken from the
 * application object. It offers a paged stream of saved files per zoonkan id, an observable
 * zoonkan by id, renaming, updates and deletes. The edit and delete streams are the repository's
 * own single-event objects, exposed here as fields.
 */
package ir.meldanor.filing.ui.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.PagingData

import ir.meldanor.filing.FilingApp
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.GeneralServerResponse
import ir.meldanor.filing.model.ZoneCan
import ir.meldanor.filing.repository.ZoonkanItemRepository
import ir.meldanor.filing.util.SingleLiveEvent
import ir.meldanor.filing.vo.Resource

import kotlinx.coroutines.flow.Flow

class ZoonkanItemViewModel(
    private val zoonkanItemRepository: ZoonkanItemRepository
) : ViewModel() {


    companion object {
        /**
         * The lifecycle library calls this with CreationExtras; checkNotNull throws if the
         * application extra is absent, and the cast throws if it is not a FilingApp.
         */
        val Factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val application =
                    checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                extras.createSavedStateHandle()
                val zoonkanItemRepository = (application as FilingApp).zoonkanItemRepository
                return ZoonkanItemViewModel(zoonkanItemRepository) as T
            }
        }
    }

    fun savedFiles(zoonkanId: Int): Flow<PagingData<EstateFile>> {
        return zoonkanItemRepository.getSavedFilesResultStream(zoonkanId)
    }

    fun editZoonkan(id: Int, title: String) {
        zoonkanItemRepository.editZoonkanName(id, title)
    }

    /**
     * Holds the repository's stream object itself, not a new one, so whatever the repository posts
     * reaches observers here.
     */
    val editZoonkanLiveData: SingleLiveEvent<Resource<GeneralServerResponse>> =
        zoonkanItemRepository.editZoonkanNameStream

    fun getZoonkanById(id: Int): LiveData<ZoneCan?> {
        return zoonkanItemRepository.getZoonkanById(id)
    }


    fun updateZoonkan(zoonkan: ZoneCan) {
        zoonkanItemRepository.updateZoonkan(zoonkan)
    }

    fun deleteZoonkan(id: Int) {
        zoonkanItemRepository.deleteZoonkanById(id)
    }

    fun deleteZoonkanApi(id: Int) {
        zoonkanItemRepository.deleteZoonkanApi(id)
    }

    val deleteZoonkanStream: SingleLiveEvent<Resource<GeneralServerResponse>> =
        zoonkanItemRepository.deleteZoonkanStream




}
