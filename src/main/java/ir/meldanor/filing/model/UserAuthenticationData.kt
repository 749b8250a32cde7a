/*
 * Holds token, phone number, full name and guid, each nullable and possibly absent.
 */
package ir.meldanor.filing.model

data class UserAuthenticationData (
    val token: String?,
    val phoneNumber: String?,
    val userFullName: String?,
    val guid: String?
)
