package ir.meldanor.filing.model

/**
 * Equality includes selected, so the same id with different selection compares unequal.
 */
data class District(
    var id: Int,
    var name: String,
    var selected: Boolean = false
)
