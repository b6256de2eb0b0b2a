/*
 * Save request pairing an action id with a byte payload, compared by array contents.
 */
package unnamed

import java.util.Arrays

class SaveRequest(val id: ActionId, val data: ByteArray) : ErrorPlugins() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaveRequest

        if (id != other.id) return false
        // Arrays.equals compares contents, so two requests with equal bytes in different arrays
        // are equal.
        if (!Arrays.equals(data, other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Arrays.hashCode keeps the hash consistent with the content-based equals.
        result = 31 * result + Arrays.hashCode(data)
        return result
    }

    override fun toString(): String {
        return "Save(id=$id, data=${Arrays.toString(data)})"
    }
}
