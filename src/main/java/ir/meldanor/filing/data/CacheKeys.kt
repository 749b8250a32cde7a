/*
 * Key constants whose string values match their own names.
 */
package ir.meldanor.filing.data

const val ACTIVE_SERVICE: String = "ACTIVE_SERVICE"
const val RESERVED_SERVICE: String = "RESERVED_SERVICE"
