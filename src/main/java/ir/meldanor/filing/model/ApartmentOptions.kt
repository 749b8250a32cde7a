/*
 * Three mutable flags for elevator, storeroom and parking.
 */
package ir.meldanor.filing.model

data class ApartmentOptions(
    var hasElevator: Boolean,
    var hasStoreRoom: Boolean,
    var hasParking: Boolean
)
