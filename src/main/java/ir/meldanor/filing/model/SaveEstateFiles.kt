/*
 * Pairs an integer file id with a zone can id that may be null.
 */
package ir.meldanor.filing.model

data class SaveEstateFiles(
    val fileId: Int,
    val zoneCanId: Int?
)
