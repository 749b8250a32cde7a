/*
 * Holds a service's name, an expiry text and an integer mode value.
 */
package ir.meldanor.filing.model

data class ActiveService(
    val serviceName: String,
    val expireOnFa: String,
    val serviceMode: Int
)
