/*
 * Pairs a string key and value with apartment and villa options, either of which may be null.
 */
package ir.meldanor.filing.model

data class KeyValueProperty(
    var key: String,
    var value: String,
    var apartmentOptions: ApartmentOptions?,
    var vilaOptions: VillaOptions?,
)
