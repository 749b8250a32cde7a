package ir.meldanor.filing.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ir.meldanor.filing.db.EstateFileDao
import ir.meldanor.filing.model.EstateFile
import ir.meldanor.filing.service.InstanceEndPoints
import java.io.IOException
import retrofit2.HttpException

/**
 * Marks the starting page index for an API request from which data loading starts.
 */
private const val STARTING_PAGE_INDEX = 1 // the API index starts from 1

class ZoonkanPagingSource(
    private val service: InstanceEndPoints,
    private val zoonkanId: Int?,
    var fileDao: EstateFileDao
) : PagingSource<Int, EstateFile>() {

    companion object {
        /**
         * The divisor in nextKey, so a load of this size advances exactly one page.
         */
        const val NETWORK_PAGE_SIZE = 10
    }

    override fun getRefreshKey(state: PagingState<Int, EstateFile>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EstateFile> {
        // Start refresh at page 1 if undefined.
        val nextPageNumber = params.key ?: STARTING_PAGE_INDEX
        try {
            // zoonkanId may be null and is passed through unchanged.
            val response = service.savedEstateFiles(zoonkanId, nextPageNumber, params.loadSize)
            val files = response.items
            // Each fetched page is written to the DAO before it is returned. Exceptions other than
            // the two caught types propagate out of load.
            fileDao.saveAll(response.items)
            // prevKey null on page 1 stops loading backwards, and an empty page ends forward
            // loading. nextKey adds loadSize / 10: with a loadSize of 10, page 3 leads to page 4;
            // with a loadSize of 30, page 1 leads to page 4.
            return LoadResult.Page(
                data = files,
                prevKey = if (nextPageNumber == STARTING_PAGE_INDEX) null else nextPageNumber - 1,
                nextKey = if (files.isEmpty()) null else nextPageNumber + params.loadSize / NETWORK_PAGE_SIZE
            )
        } catch (exception: IOException) {
            // Network and HTTP failures become LoadResult.Error, so Paging reports them instead of
            // throwing.
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
