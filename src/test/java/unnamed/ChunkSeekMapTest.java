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
        SeekPoints exact = map.getSeekPoints(2000);
        assertEquals(exact.first, exact.second);
    }

    @Test
    public void positionMapsBackToTimeOfItsEntry() {
        assertEquals(1000, map.seekTo(500));
    }
}
