/*
 * All callers share one map in the companion object; put overwrites an existing key, and read
 * returns null for a missing one.
 */
package ir.meldanor.filing.data

class MemoryCache {
    companion object {
        private val cacheObj: MutableMap<String, Any> = mutableMapOf()

        fun read(key: String): Any? {
            return cacheObj[key]
        }

        fun put(key: String, value: Any) {
            cacheObj[key] = value
        }
    }

}
