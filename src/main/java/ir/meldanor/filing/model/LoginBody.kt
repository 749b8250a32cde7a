/*
 * Holds a user name and password pair as a mutable data class.
 */
package ir.meldanor.filing.model

data class LoginBody (
    var userName: String,
    var password: String
)
