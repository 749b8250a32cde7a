/*
 * Pairs main key-value properties with apartment or villa options, each possibly null.
 */
package ir.meldanor.filing.model

data class Details(
    var mainProperties: List<KeyValueProperty>,
    var apartmentOptions: ApartmentOptions?,
    var vilaOptions: VillaOptions?
)
