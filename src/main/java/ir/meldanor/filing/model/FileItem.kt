/*
 * Holds string fields for one file entry, plus a nullable list of extra strings.
 */
package ir.meldanor.filing.model

data class FileItem(
    var title: String,
    var prices: String,
    var time: String,
    var category: String,
    var arra: String,
    var subListExtra: List<String>?,
)
