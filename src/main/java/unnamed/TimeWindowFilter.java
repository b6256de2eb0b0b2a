/*
 * A function with two behaviours chosen by the constructor. Variant 0 tests whether a timestamp
 * falls inside a debounce window; the byte[] variant maps each host's resume events to timed
 * requests.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeWindowFilter<T, R> implements Function4 {
    public final ElapsedTimeSource timeSource;
    private int variant;

    public TimeWindowFilter(ElapsedTimeSource timeHelper) {
        this.variant = 0;
        this.timeSource = timeHelper;
    }

    public TimeWindowFilter(ElapsedTimeSource timeHelper, byte[] data) {
        this.variant = 1;
        this.timeSource = timeHelper;
    }

    @Override
    public final Object apply(Object t) {
        switch (this.variant) {
            case 0:
                TypedPair typedPair = (TypedPair) t;
                long debounceTimeMinutes = ((Long) typedPair.first).longValue();
                long lastImpressionTime = ((Number) typedPair.second).longValue();
                long currentTime = this.timeSource.elapsed(TimeUnit.MILLISECONDS);
                long timeSinceLastImpressionMs = currentTime - lastImpressionTime;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                long debounceTimeMs = timeUnit.toMillis(debounceTimeMinutes);
                // Returns true while still inside the window. With a 5-minute debounce (300000
                // ms), an impression at 1000 and a current time of 200000, the elapsed time is
                // 199000, which is below 300000, so the result is true.
                return Boolean.valueOf(timeSinceLastImpressionMs < debounceTimeMs);
            default:
                Host host = (Host) t;
                // switchMap restarts the timed request on each resume, dropping the previous one.
                return host.getEventSource().createEventSource().ofType(ResumeEvent.class).switchMap(new TimedRequestMapper<>(this, host, null));
        }
    }
}
