package ir.meldanor.filing.vo

/**
 * Where a request stands: NOT_SETUP before the first one, or when the user's settings are not done.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    NOT_SETUP
}
