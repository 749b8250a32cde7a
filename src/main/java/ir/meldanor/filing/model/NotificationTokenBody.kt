package ir.meldanor.filing.model

/**
 * The device's push token, sent to the server.
 */
data class NotificationTokenBody(
    var token: String
)
