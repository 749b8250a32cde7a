/*
 * Groups full name, phone number, password and an integer business id, all mutable.
 */
package ir.meldanor.filing.model

data class RegisterBody (
    var fullName: String,
    var phoneNumber: String,
    var password: String,
    var businessId: Int,
)
