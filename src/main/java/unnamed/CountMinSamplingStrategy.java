/*
 * Samples each event by how often its selector has been seen. An empty or null selector gets the
 * configured rate directly. Any other selector is counted in a shared RandomSampler sketch of two
 * 256-entry short tables, and the rate is scaled by one over the square root of its count. Counts
 * decay over time using the sketch's timestamp in state. The final rate is then kept with
 * probability rate/1000: the call returns the rate, or -1 when the event is dropped. The sketch is
 * read and written without locking.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;

final class CountMinSamplingStrategy extends SamplingStrategy {
    private final Random random;
    private final long sampleRate;
    private final RandomSampler sketch;

    public CountMinSamplingStrategy(SamplingStrategyConfig config, Random random, RandomSampler sketch) {
        super(config);
        this.random = random;
        this.sampleRate = config.sampleRate;
        this.sketch = sketch;
    }

    @Override
    public final boolean isEnabled() {
        // A configured rate of zero or below disables this strategy.
        return sampleRate > 0L;
    }

    @Override
    public final long getRate(String selector) {
        long rate;
        if (StringFormats.isNullOrEmpty(selector)) {
            rate = sampleRate;
        } else {
            RandomSampler sketch =
                    (CountMinSamplingStrategy.this).sketch;
            long elapsed =
                    SystemClock.elapsedRealtime() - sketch.state;
            // decay the sketch counts for every four hours that have passed
            if (elapsed >= 14400000L) {
                // step counts whole four-hour periods, and each period halves every count through
                // a right shift; for example, 9 hours elapsed gives step 2, and counts are divided
                // by four.
                long step = elapsed / 14400000L;
                // The shift is capped at 15, which already clears any non-negative 16-bit count.
                long finishedBackoff = Math.min(step, 15L);
                for (int i = 0; i < 256; i++) {
                    sketch.table1[i] =
                            (short)(sketch.table1[i] >> (int) finishedBackoff);
                    sketch.table2[i] =
                            (short)(sketch.table2[i] >> (int) finishedBackoff);
                }
                // Only whole periods are added to the timestamp, so a leftover part of a period
                // still counts toward the next decay.
                sketch.state += step * 14400000L;
            }
            // count this selector in the sketch and scale the rate down by how often it was seen
            int hash = sketch.seed * selector.hashCode();
            // The two indices come from different bytes of the seeded hash, mixed with the first
            // character and with the length, and are masked into 0..255.
            int index1 = ((hash >>> 24) + (!selector.isEmpty() ? ((int)selector.charAt(0)) : 0))
                    & 0xff;
            int index2 = ((hash >>> 16) + selector.length()) & 0xff;
            // Conservative update: only the counters holding the minimum are raised, and the new
            // value is capped at 32767 so it fits a short.
            int minCount = Math.min(sketch.table1[index1], sketch.table2[index2]);
            int countBack = minCount + 1;
            short newCore = (short) Math.min(32767, countBack);
            if (sketch.table1[index1] == minCount) {
                sketch.table1[index1] = newCore;
            }
            if (sketch.table2[index2] == minCount) {
                sketch.table2[index2] = newCore;
            }
            // For example, a rate of 1000 on a selector's fourth sighting gives countBack 4, so
            // the rate is 1000 / 2 = 500.
            rate = (int)((float)sampleRate / (float)Math.sqrt(countBack));
        }
        // The event is kept with probability rate/1000; a rate of 500 keeps it when nextFloat is
        // below 0.5.
        if (random.nextFloat() * 1000.0F < (float) rate) {
            return rate;
        } else {
            return -1;
        }
    }
}
