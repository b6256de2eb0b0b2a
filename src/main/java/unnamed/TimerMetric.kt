/*
 * Timer metric with a name, timestamp and long value whose equality includes the inherited
 * dimensions.
 */
package unnamed

class TimerMetric(
    /**
     * Metric name.
     */
    override val name: String,
    /**
     * Metric timestamp.
     */
    override val timestamp: Long,
    /**
     * Timer value.
     */
    val value: Long
) : Metric() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a subclass instance never equals a TimerMetric, even with
        // identical fields.
        if (javaClass != other?.javaClass) return false

        other as TimerMetric

        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (value != other.value) return false
        // Dimensions take part in equality, so two timers differing only in dimensions are
        // distinct.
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
        // Prints each field on its own tab-indented line.
        return "Timer(\n\tname='$name', \n\ttimestamp=$timestamp, \n\tvalue=$value, \n\tdimensions=$dimensions\n)"
    }
}
