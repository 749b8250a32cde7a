/*
 * Holds an agency name and an integer user id as read-only properties.
 */
package ir.meldanor.filing.model

data class LinkedAgency(
    val agencyName: String,
    val agencyUserId: Int
)
