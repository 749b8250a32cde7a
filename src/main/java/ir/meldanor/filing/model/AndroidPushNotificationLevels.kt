/*
 * Mutable entry of a title, an integer value and an isCurrent flag.
 */
package ir.meldanor.filing.model

data class AndroidPushNotificationLevels(
    var title: String,
    var value: Int,
    var isCurrent: Boolean
)
