package unnamed

/**
 * A named measurement taken at a time (milliseconds since the epoch): CounterMetric, TimerMetric
 * and Histogram. Its tags are kept as key/value pairs, one after the other, in dimensions; the
 * operational codec carries them inside the dotted name.
 */
abstract class Metric {
    abstract val name: String
    abstract val timestamp: Long

    @JvmField
    val dimensions: MutableList<String> = ArrayList()

    /** Adds the tag key=value; a later tag of the same key is added beside the earlier one. */
    fun addTag(key: String, value: String) {
        dimensions.add(key)
        dimensions.add(value)
    }
}
