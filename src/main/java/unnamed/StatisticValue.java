package unnamed;

/** A statistic together with the latest value it was combined with (StateCombiner.STATISTIC_VALUE). */
public final class StatisticValue {
    public final Statistic statistic;
    public final double value;

    public StatisticValue(Statistic statistic, double value) {
        this.statistic = statistic;
        this.value = value;
    }
}
