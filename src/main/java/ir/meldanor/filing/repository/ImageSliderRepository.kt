/*
 * Exposes one estate file, looked up by id in the local database, as LiveData.
 */
package ir.meldanor.filing.repository

import androidx.lifecycle.LiveData

import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.model.EstateFile

class ImageSliderRepository(
    db: EstateFileDatabase,
    id: String,
) {

    var fileDao = db.fileDao()

    /**
     * The DAO query runs on first access, and later calls return the same LiveData.
     */
    val estateFile by lazy { fileDao.getFile(id) }

    fun getFile(): LiveData<EstateFile> {
        return estateFile
    }

}
