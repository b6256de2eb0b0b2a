package unnamed;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimeFunction<T, R> implements Function3 {
    public final StartTimestamp startClock;

    public ElapsedTimeFunction(StartTimestamp startTimestamp) {
        this.startClock = startTimestamp;
    }

    @Override
    public final Object invoke(Object t) {
        Statistic statistic = (Statistic) t;
        // Pairs the statistic with the milliseconds since startClock. For example, a clock of 5000
        // and a start of 4200 give 800.
        Long l = Time2.CLOCK.read(TimeUnit.MILLISECONDS) - this.startClock.millis;
        return new TypedPair<>(statistic, l);
    }
}
