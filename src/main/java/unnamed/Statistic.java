/*
 * Immutable value pairing an average and a standard deviation with a sample count, with equality,
 * hashing and text form based on its fields.
 */
package unnamed;

public final class Statistic {

    public Statistic(double average, double standardDeviation, long samples) {
        this.average = average;
        this.standardDeviation = standardDeviation;
        this.samples = samples;
    }

    public final double average;
    public final double standardDeviation;
    public final long samples;
    @Override
    public final int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.average);
        long doubleToLongBits1 = Double.doubleToLongBits(this.standardDeviation);
        long samples1 = this.samples;
        // Each field is folded to an int by XORing the high and low 32 bits of its long form, then
        // the three are combined with 31; the doubles use their raw bit patterns.
        return ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)) * 31 + (int) (doubleToLongBits1 ^ (doubleToLongBits1 >>> 32))) * 31 + (int) (samples1 ^ (samples1 >>> 32));
    }
    @Override
    public final String toString() {
        return new StringBuilder()
                .append("Statistic(average=")
                .append(average)
                .append(", standardDeviation=")
                .append(standardDeviation)
                .append(", samples=")
                .append(samples)
                .append(")")
                .toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Statistic)) {
            return false;
        } else {
            Statistic statistic = (Statistic) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
            // the bit patterns hashCode uses.
            return Double.compare(this.average, statistic.average) == 0
                    && Double.compare(this.standardDeviation, statistic.standardDeviation) == 0
                    && this.samples == statistic.samples;
        }
    }
}
