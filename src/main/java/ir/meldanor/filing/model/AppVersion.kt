/*
 * Holds a version code and whether an update is required.
 */
package ir.meldanor.filing.model

data class AppVersion(
    val versionCode: Int,
    val requireUpdate: Boolean
)
