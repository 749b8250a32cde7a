/*
 * Describes one filter whose min and max are themselves filters, making the structure recursive.
 */
package ir.meldanor.filing.model

data class DynamicFilter(
    var propName: String?,
    var title: String,
    var type: String,
    var min: DynamicFilter?,
    var max: DynamicFilter?,
    var options: List<FilterOptions>?,
    var items: List<FilterItems>?,
    var isCurrency: Boolean
)
