/*
 * Defines a counter metric with a name, a timestamp and a long value. Equality, hashing and the
 * multi-line text form all include the dimensions inherited from Metric.
 */
package unnamed

     class CounterMetric(
            override val name: String,
            override val timestamp: Long,
            val value: Long
    ) : Metric() {

        /**
         * The javaClass check means a subclass instance never equals a CounterMetric.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CounterMetric

            if (name != other.name) return false
            if (timestamp != other.timestamp) return false
            if (value != other.value) return false

            // dimensions comes from Metric, so two counters with the same name, timestamp and
            // value still differ if their dimensions differ.
            return dimensions == other.dimensions
        }

        override fun hashCode(): Int {
            // The hash combines the same four fields that equals compares, so equal counters hash
            // alike.
            var result = name.hashCode()
            result = 31 * result + timestamp.hashCode()
            result = 31 * result + value.hashCode()
            result = 31 * result + dimensions.hashCode()
            return result
        }

        override fun toString(): String {
            return "Counter(\n\tname='$name', \n\ttimestamp=$timestamp, \n\tvalue=$value, \n\tdimensions=$dimensions\n)"
        }
    }
