/*
 * Holds one histogram sample, a named Long value at a timestamp, with equality and hashing built
 * from name, timestamp, value and dimensions so that equal samples hash alike.
 */
package unnamed

class Histogram (
    override val name: String,
    override val timestamp: Long,
    val value: Long
) : Metric() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the exact class is compared, a subclass instance is never equal to a Histogram,
        // which keeps equals symmetric.
        if (Histogram::class.java != other?.javaClass) return false

        other as Histogram

        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (value != other.value) return false
        if (dimensions != other.dimensions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + dimensions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Histogram(\n\tname='$name', \n\ttimestamp=$timestamp, \n\tvalue=$value, \n\tdimensions=${dimensions.toString()}\n)"
    }

}
