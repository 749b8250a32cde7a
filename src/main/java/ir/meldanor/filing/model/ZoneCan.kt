package ir.meldanor.filing.model

/**
 * Generated equals compares both id and title, not id alone.
 */
data class ZoneCan (
    val id: Int,
    val title: String
)
