package unnamed;

import java.util.concurrent.TimeUnit;

/** Maps DefaultFilterApplicator's running stats to their statistic, given every period on its scheduler. */
public final class ElapsedStatisticMapper<T, R> implements Function4 {
    public final DefaultFilterApplicator applicator;
    public final long period;
    public final TimeUnit unit;

    public ElapsedStatisticMapper(DefaultFilterApplicator applicator, long period, TimeUnit unit) {
        this.applicator = applicator;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object stats) {
        return Observable3.interval(this.period, this.period, this.unit, this.applicator.scheduler.getScheduler())
                .map(new TypedArrayMapper2<>((RunningStats) stats));
    }
}
