/*
 * Exercises SmallSortedMap with its array part capped at two entries, so further keys go to an
 * overflow part. Size, get and entrySet still see every key in ascending order. Removing a key
 * from the array pulls the smallest overflow key back into it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SmallSortedMapTest {
    @Test
    public void keepsKeysSortedAcrossArrayAndOverflow() {
        SmallSortedMap<Integer, String> map = new SmallSortedMap<>(2);
        map.put(5, "five");
        map.put(1, "one");
        map.put(3, "three");
        map.put(9, "nine");
        assertEquals(2, map.entries.size());
        assertEquals(4, map.size());
        List<Integer> keys = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            keys.add(entry.getKey());
        }
        assertEquals(List.of(1, 3, 5, 9), keys);
        assertEquals("five", map.get(5));
    }

    @Test
    public void removingFromArrayRefillsItFromOverflow() {
        SmallSortedMap<Integer, String> map = new SmallSortedMap<>(2);
        map.put(1, "one");
        map.put(2, "two");
        map.put(3, "three");
        assertEquals("one", map.remove(1));
        // With a cap of 2, keys 1 and 2 fill the array and 3 overflows; removing 1 frees a slot,
        // so 3 has to have moved up into slot 1.
        assertEquals(Integer.valueOf(3), map.getArrayEntryAt(1).getKey());
        assertEquals(0, map.overflow.size());
        assertNull(map.remove(7));
    }
}
