package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper2<T, R> implements MapFunction {
    public final SinkRegistry registry;
    public final TimeUnit unit;
    public final long period;

    public TimeoutMapper2(SinkRegistry registry, long period, TimeUnit unit, byte[] bArr) {
        this.registry = registry;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object obj) {
        EventSink sink = (EventSink) obj;
        long period = this.period;
        return Observable3.interval(period, period, this.unit, this.registry.schedulerProvider.get()).map(new SinkSnapshotMapper<>(sink, (char[][]) null));
    }
}
