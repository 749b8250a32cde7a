/*
 * Wraps a list of file id and optional zone can id pairs.
 */
package ir.meldanor.filing.model

data class SaveListEstateFile(
    val items: List<SaveEstateFiles>
)
