/*
 * An Operation carrying a byte payload for a LensSource key, with value equality over the key and
 * the array's contents.
 */
package unnamed

import java.util.Arrays

class SaveAction(val key: LensSource, val data: ByteArray) : Operation() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SaveAction

        if (key != other.key) return false
        // Compares array contents, since ByteArray equality alone is by identity.
        if (!Arrays.equals(data, other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Uses the content hash of data, which keeps hashCode consistent with equals.
        result = 31 * result + Arrays.hashCode(data)
        return result
    }

    override fun toString(): String {
        return "Save(id=$key, data=${Arrays.toString(data)})"
    }

    // As NotAnimatedIcon, the other Operation: the bounds change nothing, so the action stays itself.
    override fun transform(input: Rectangle): Operation = this

}
