/*
 * Carries an authorization result: status code, message, user identity fields and token.
 */
package ir.meldanor.filing.model

data class AuthorizationResponse(
    val status: Int,
    val message: String,
    val userName: String,
    val token: String,
    val userFullName: String,
    val guid: String
)
