/*
 * Wraps a single non-null service name string in an immutable data class.
 */
package ir.meldanor.filing.model

data class ReservedServiceItem(
    val serviceName: String
)
