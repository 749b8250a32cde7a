/*
 * Supplies the zoonkan list and a paged stream of saved files, both drawn from the
 * ZoonkanRepository that its Factory takes from the FilingApp application object, as
 * ZoonkanItemViewModel does.
 */
package ir.meldanor.filing.ui.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.PagingData
import androidx.paging.cachedIn

import ir.meldanor.filing.FilingApp
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.ZoneCan
import ir.meldanor.filing.repository.ZoonkanRepository

import kotlinx.coroutines.flow.Flow

class ZoonkanViewModel(
    val zoonkanRepository: ZoonkanRepository
) : ViewModel() {

    companion object {
        val Factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val application =
                    checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                extras.createSavedStateHandle()
                val zoonkanRepository = (application as FilingApp).zoonkanRepository
                return ZoonkanViewModel(zoonkanRepository) as T
            }
        }
    }

    /**
     * asLiveData collects the repository flow while the LiveData has active observers.
     */
    val zoonkans: LiveData<List<ZoneCan>> = zoonkanRepository
        .zoonkans()
        .asLiveData()


    /**
     * cachedIn(viewModelScope) shares loaded pages across collectors until the view model is
     * cleared, so recollecting after rotation reuses them.
     */
    var savedFiles: Flow<PagingData<EstateFile>> = zoonkanRepository
        .getSavedFilesResultStream()
        .cachedIn(viewModelScope)

}
