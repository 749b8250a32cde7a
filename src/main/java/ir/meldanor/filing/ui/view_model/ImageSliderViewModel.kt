package ir.meldanor.filing.ui.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.repository.ImageSliderRepository

class ImageSliderViewModel(
    db: EstateFileDatabase,
    id: String
) : ViewModel() {
    val imageSliderRepository: ImageSliderRepository =
        ImageSliderRepository(db, id)

    /**
     * Getter that re-reads imageSliderRepository.getFile() on each access. The repository stays bound to one
     * id for this view model's life.
     */
    val estateFile: LiveData<EstateFile>
        get() = imageSliderRepository.getFile()
}
