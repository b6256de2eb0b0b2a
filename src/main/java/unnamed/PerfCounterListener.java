/*
 * Reacts to processor-type values by enabling statistical performance counters on the current
 * stats session, at most once per shared flag. The AtomicBoolean comes from the caller, so any
 * listener given the same flag competes for one report. NONE leaves the flag untouched, so a later
 * non-NONE value can still report. The ordinal chosen selects CPU counters, GPU counters or both.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@linkplain Consumer4} that, on the first {@linkplain ProcessorType} other than NONE, enables
 * the corresponding performance counters.
 *
 */
public final class PerfCounterListener<T> implements Consumer4 {

    public final SessionHost stats;
    public final AtomicBoolean reported;

    public PerfCounterListener(SessionHost stats, AtomicBoolean hasPerfCountersBeenReported) {
        this.stats = stats;
        this.reported = hasPerfCountersBeenReported;
    }

    @Override
    public final void accept(Object value) {
        // The cast is unchecked, so a value of another type fails with ClassCastException.
        ProcessorType processorType = (ProcessorType) value;
        if (processorType != ProcessorType.NONE) {
            // compareAndSet runs before the null test, so a null value consumes the flag without
            // enabling any counters.
            if (reported.compareAndSet(false, true) && processorType != null) {
                // Dispatch depends on ProcessorType's declaration order: ordinal 1 enables the CPU
                // pair, 2 the GPU pair and 3 all four. Any other ordinal changes nothing, though
                // the flag is already set.
                switch (processorType.ordinal()) {
                    case 1:
                        // Each case passes its categories as a set together with a single
                        // STATISTICAL aggregation kind to the session's applyChanges.
                        stats.sessionSource.session()
                                .applyChanges(
                                        EventMessage.setOf(new PerformanceCategory[]{
                                                PerformanceCategory.PRODUCTION_PERFORMANCE_CPU,
                                                PerformanceCategory.FRAMES_CPU}),
                                        Collections.singleton(AggregationKind.STATISTICAL));
                        break;
                    case 2:
                        stats.sessionSource.session()
                                .applyChanges(
                                        EventMessage.setOf(new PerformanceCategory[]{
                                                PerformanceCategory.PRODUCTION_PERFORMANCE_GPU,
                                                PerformanceCategory.FRAMES_GPU}),
                                        Collections.singleton(AggregationKind.STATISTICAL));
                        break;
                    case 3:
                        stats.sessionSource.session()
                                .applyChanges(
                                        EventMessage.setOf(new PerformanceCategory[]{
                                                PerformanceCategory.PRODUCTION_PERFORMANCE_CPU,
                                                PerformanceCategory.FRAMES_CPU,
                                                PerformanceCategory.PRODUCTION_PERFORMANCE_GPU,
                                                PerformanceCategory.FRAMES_GPU}),
                                        Collections.singleton(AggregationKind.STATISTICAL));
                        break;
                    default:
                        return;
                }
            }
        }
    }
}
