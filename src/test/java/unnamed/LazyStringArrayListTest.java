/*
 * Tests LazyStringArrayList. A stored UTF-8 byte string is decoded when read with get and kept as
 * text from then on, and copying into a capacity below the size throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class LazyStringArrayListTest {
    @Test
    public void bytesAreDecodedOnReadAndKeptAsTextOnceWellFormed() {
        byte[] utf8 = "héllo".getBytes(StandardCharsets.UTF_8);
        LazyStringArrayList list = new LazyStringArrayList(1);
        list.addSorted(ByteString2.copyFrom(utf8, 0, utf8.length));

        assertTrue(list.getItem(0) instanceof ByteString2);
        // get decodes the stored bytes, and afterwards getItem returns the decoded String.
        assertEquals("héllo", list.get(0));
        assertEquals("héllo", list.getItem(0));
    }

    @Test(expected = IllegalArgumentException.class)
    public void copyWithLessRoomThanTheElementsThrows() {
        LazyStringArrayList list = new LazyStringArrayList(2);
        list.add("a");
        list.add("b");
        // Two elements cannot fit into a capacity of 1.
        list.mutableCopyWithCapacity(1);
    }
}
