/*
 * Describes one filter by property name, title and type, all plain strings.
 */
package ir.meldanor.filing.model

data class FilterItems(
    var propName: String,
    var title: String,
    var type: String,
)
