/*
 * Bundles a list of estate files with an overall count, the current service, boolean setting and
 * tab flags, and push notification levels.
 */
package ir.meldanor.filing.model

data class EstateFilesResponse(
    var items: List<EstateFile>,
    var allCount: Int,
    var showVerifiedForFree: Boolean,
    var currentService: CurrentService,
    var settingHasBeenSet: Boolean,
    var showVerfiedItemsTab: Boolean,
    var androidPushNotificationLevels: List<AndroidPushNotificationLevels>
)
