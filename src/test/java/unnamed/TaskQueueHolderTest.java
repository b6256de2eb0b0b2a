/*
 * Checks that TaskQueueHolder keeps one queue of ItemSink per thread, keyed by thread id in
 * holder.entries. enqueue adds to the current thread's queue and clearQueue removes the entry
 * added last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TaskQueueHolderTest {
  @Test
  public void enqueueAddsToThisThreadsQueueAndClearQueueTakesTheLastOff() throws Exception {
    ItemSink first = new ItemSink("a", Collections.emptyList(), Collections.emptySet());
    ItemSink second = new ItemSink("b", Collections.emptyList(), Collections.emptySet());
    TaskQueueHolder.enqueue(first);
    TaskQueueHolder.enqueue(second);
    // This removes second and leaves first.
    TaskQueueHolder.clearQueue();
    // The current thread's queue is looked up by its thread id.
    ArrayDeque<ItemSink> queue = TaskQueueHolder.holder.entries.get(Thread.currentThread().getId()).value;
    assertEquals(Arrays.asList(first), new ArrayList<>(queue));

    // Another thread has a queue of its own.
    Thread other = new Thread(() -> TaskQueueHolder.enqueue(second));
    other.start();
    // join makes sure the other thread's enqueue has finished before its queue is read.
    other.join();
    assertEquals(Arrays.asList(second), new ArrayList<>(TaskQueueHolder.holder.entries.get(other.getId()).value));
    // The other thread's enqueue leaves this thread's queue unchanged.
    assertEquals(Arrays.asList(first), new ArrayList<>(queue));
  }
}
