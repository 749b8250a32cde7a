/*
 * Carries an integer status and a message, both as read-only properties.
 */
package ir.meldanor.filing.model

data class GeneralServerResponse(
    val status: Int,
    val message: String
)
