/*
 * Pairs a string key with an integer value, and data class equality compares both.
 */
package ir.meldanor.filing.model

data class FilterOptions(
    var key: String,
    var value: Int,
)
