package ir.meldanor.filing.model

/**
 * A category of the user's service; files are filtered by the code of a sub-category.
 */
data class Category(
    var categoryCode: Int,
    var name: String,
    var isMainCategory: Boolean
)
