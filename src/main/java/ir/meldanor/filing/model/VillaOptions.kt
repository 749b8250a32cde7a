/*
 * Holds three mutable boolean flags for balcony, store room and parking.
 */
package ir.meldanor.filing.model

data class VillaOptions (
    var hasBalcony: Boolean,
    var hasStoreRoom: Boolean,
    var hasParking: Boolean
)
