/*
 * Serves the zoonkan list screen. It exposes the stored ZoneCan rows as a Flow from the Room DAO,
 * and a paged stream of saved estate files that is not tied to one zoonkan.
 */
package ir.meldanor.filing.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import ir.meldanor.filing.FilingApp
import ir.meldanor.filing.data.ZoonkanPagingSource
import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.db.ZoonkanDao
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.model.ZoneCan
import ir.meldanor.filing.service.InstanceEndPoints

import kotlinx.coroutines.flow.Flow

class ZoonkanRepository(
    val client: InstanceEndPoints,
    db: EstateFileDatabase
 ) {
    private var zoonkanDao : ZoonkanDao = db.zoonkanDao()

    fun zoonkans() : Flow<List<ZoneCan>> = zoonkanDao.getAllZoonkans()

    /**
     * Uses the same paging setup as ZoonkanItemRepository, but hands ZoonkanPagingSource a null
     * zoonkan id instead of a specific one.
     */
    fun getSavedFilesResultStream(): Flow<PagingData<EstateFile>> {

        return Pager(
            config = PagingConfig(
                pageSize = 10 ,
                prefetchDistance = 1,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                ZoonkanPagingSource(
                    client,
                    null,
                    EstateFileDatabase.getInstance(context = FilingApp.context)?.fileDao()!!
                )
            }
        ).flow

    }
}
