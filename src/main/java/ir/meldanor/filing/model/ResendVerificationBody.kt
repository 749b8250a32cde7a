/*
 * The phone number sent when asking for the verification code again.
 */
package ir.meldanor.filing.model

data class ResendVerificationBody(
    var phoneNumber: String
)
