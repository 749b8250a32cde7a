/*
 * Wraps one mutable integer push notification level; no range is enforced here.
 */
package ir.meldanor.filing.model

data class NotificationSetting (
    var androidPushNotificationLevel: Int
)
