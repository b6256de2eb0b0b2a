package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChunkSeekMapTest {
    private final ChunkSeekMap map =
            new ChunkSeekMap(new long[] {0, 1000, 2000}, new long[] {100, 300, 700}, 3000, 0);

    @Test
    public void timeBetweenEntriesGivesBothNeighbours() {
        SeekPoints points = map.getSeekPoints(1500);
        assertEquals(new TimePosition(1000, 300), points.first);
        assertEquals(new TimePosition(2000, 700), points.second);
        // An entry's own time, and a time past the last entry, give that entry twice.
        SeekPoints exact = map.getSeekPoints(1000);
        assertEquals(new TimePosition(1000, 300), exact.first);
        assertEquals(exact.first, exact.second);
        SeekPoints past = map.getSeekPoints(2500);
        assertEquals(new TimePosition(2000, 700), past.second);
    }

    @Test
    public void positionMapsBackToTimeOfItsEntry() {
        assertEquals(1000, map.seekTo(500));
    }
}
