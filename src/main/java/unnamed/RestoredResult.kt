/*
 * Pairs an ActionId with raw bytes and compares, hashes and prints the bytes by content, so
 * instances with identical contents are equal.
 */
package unnamed

class RestoredResult(val id: ActionId, val data: ByteArray) : CacheStatsReporter() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RestoredResult

        if (id != other.id) return false
        // Arrays compare by reference with ==, hence contentEquals.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Restored(id=$id, data=${data.contentToString()})"
    }
}
