/*
 * Pairs a list of ZoneCan rows with allCount, stored apart from the list size.
 */
package ir.meldanor.filing.model

data class ZoneCans (
    val items: List<ZoneCan>,
    val allCount: Int
)
