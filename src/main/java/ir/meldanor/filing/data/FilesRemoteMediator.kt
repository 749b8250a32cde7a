/*
 * Stores a query, an InstanceEndPoints service and an EstateFileDatabase, with no further members.
 */
package ir.meldanor.filing.data

import ir.meldanor.filing.db.EstateFileDatabase
import ir.meldanor.filing.service.InstanceEndPoints

class FilesRemoteMediator(
    private val query: String,
    private val service: InstanceEndPoints,
    private val repoDatabase: EstateFileDatabase,
) {

}
