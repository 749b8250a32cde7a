/*
 * Immutable pair of a title and an initialFileId value.
 */
package ir.meldanor.filing.model

data class AddZoonkan(
    val title: String,
    val initialFileId: Int
)
