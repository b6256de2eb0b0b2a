/*
 * Checks that each tick mapped through TypedArrayMapper2 reports the running mean, standard
 * deviation and count of the latencies added to RunningStats up to that point.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RunningStatsTest {

    @Test
    public void eachTickReportsTheLatenciesRecordedSoFar() {
        RunningStats stats = new RunningStats();
        // Each apply returns a Statistic read from `stats`, so the stats recorded between calls
        // show up in the next result.
        TypedArrayMapper2<Long, Statistic> perTick = new TypedArrayMapper2<>(stats, (byte[]) null);

        assertEquals(new Statistic(0.0, 0.0, 0), perTick.apply(0L));

        stats.add(4);
        // A single sample has no spread, so its deviation is 0.
        assertEquals(new Statistic(4.0, 0.0, 1), perTick.apply(1L));

        stats.add(8);
        stats.add(6);
        Statistic third = (Statistic) perTick.apply(2L);
        assertEquals(6.0, third.average, 1e-9);
        // For 4, 8 and 6 the mean is 6 and the squared deviations are 4, 4 and 0. Their sum 8
        // divided by n - 1 = 2 gives 4, whose root is 2.
        assertEquals(2.0, third.standardDeviation, 1e-9);
        assertEquals(3, third.samples);
    }
}
