/*
 * Accumulates count, mean and the sum of squared deviations incrementally with Welford's method,
 * and reports mean, sample standard deviation and count as a Statistic.
 */
package unnamed;

public final class RunningStats implements Function0<Statistic> {
    public long count;
    public double m2;
    public double mean;

    @Override
    public final Statistic invoke() {
        double d = 0.0d;
        // After adding 2 then 4, mean is 3 and m2 is 2·(4−3)=2, so the deviation is sqrt(2/1) ≈
        // 1.414; fewer than two samples give 0, and an empty instance reports mean 0.
        double sqrt = this.count > 1 ? Math.sqrt(this.m2 / ((double) (this.count - 1))) : 0.0d;
        long j = this.count;
        if (j > 0) {
            d = this.mean;
        }
        return new Statistic(d, sqrt, this.count);
    }

    public final void add(double d) {
        long j = this.count;
        this.count = 1 + j;
        if (j == 0) {
            this.mean = d;
            this.m2 = 0.0d;
            return;
        }
        double d2 = this.mean;
        double d3 = d - d2;
        d2 += d3 / ((double) this.count);
        this.mean = d2;
        this.m2 += d3 * (d - d2);
    }
}
