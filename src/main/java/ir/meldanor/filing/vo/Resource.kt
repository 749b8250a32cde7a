package ir.meldanor.filing.vo

/**
 * A value with the status of the request that loads it; data may be replaced while it is shown.
 */
data class Resource<out T>(val status: Status, var data: @UnsafeVariance T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> notSetup(data: T?, msg: String?): Resource<T> = Resource(Status.NOT_SETUP, data, msg)
    }
}
