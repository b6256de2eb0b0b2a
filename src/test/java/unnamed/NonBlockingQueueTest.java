/*
 * Checks that NonBlockingQueue polls items in offer order, that clear removes whatever is left,
 * and that poll on an empty queue gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NonBlockingQueueTest {

    @Test
    public void pollsInOfferOrderAndIsEmptyAfterClear() {
        NonBlockingQueue<String> queue = new NonBlockingQueue<>();
        queue.offer("a");
        queue.offer("b");
        queue.offer("c");

        assertEquals("a", queue.poll());
        assertEquals("b", queue.poll());
        queue.offer("d");
        // c and d are still queued here, and clear drops both.
        queue.clear();

        assertTrue(queue.isEmpty());
        assertNull(queue.poll());
    }
}
