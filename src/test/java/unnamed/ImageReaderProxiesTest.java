/*
 * Checks three wrappers over image readers and images against fakes. A reader hands out queued
 * images and records whether it was closed, and an image counts its closes.
 * MaxAcquisitionImageReader caps how many images are held at once. DeferredCloseImageReader keeps
 * its reader open until the last handed-out image is closed, and drains new images instead of
 * notifying once closing. RefCountedImageProxy closes its image once, when the last reference
 * goes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.view.Surface;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import org.junit.Test;

public class ImageReaderProxiesTest {

  /** A reader of queued images that records what is closed. */
  private static final class QueueReader implements ImageReaderProxy {
    /**
     * Images waiting to be acquired, in arrival order.
     */
    final Deque<TestImage> queue = new ArrayDeque<>();
    final int maxImages;
    boolean closed;
    /**
     * Kept so a test can call onAvailable directly, as a new frame arriving would.
     */
    ImageAvailableSink listener;

    /**
     * Queued images get timestamps 0, 1, 2 and so on, so a test can tell which image it was
     * handed.
     */
    QueueReader(int maxImages, int queued) {
      this.maxImages = maxImages;
      for (int i = 0; i < queued; i++) {
        queue.add(new TestImage(i));
      }
    }

    /**
     * Drains the queue, closing each image it skips, and returns the newest one, or null when the
     * queue is empty.
     */
    @Override public CameraImage acquireLatestImage() {
      TestImage last = null;
      while (!queue.isEmpty()) {
        if (last != null) {
          last.close();
        }
        last = queue.poll();
      }
      return last;
    }
    @Override public CameraImage acquireNextImage() { return queue.poll(); }
    @Override public void discard() {}
    @Override public void close() { closed = true; }
    @Override public int getHeight() { return 1; }
    @Override public int getImageFormat() { return 35; }
    @Override public int getMaxImages() { return maxImages; }
    @Override public Surface getSurface() { return null; }
    @Override public int getWidth() { return 1; }
    @Override public void setListener(ImageAvailableSink listener, Handler handler) {
      this.listener = listener;
    }
  }

  private static final class TestImage implements CameraImage {
    final long timestamp;
    /**
     * Counts every close, so closing the same image twice is visible.
     */
    int closeCount;

    TestImage(long timestamp) { this.timestamp = timestamp; }

    @Override public int getFormat() { return 35; }
    @Override public int getWidth() { return 1; }
    @Override public int getHeight() { return 1; }
    @Override public long getTimestamp() { return timestamp; }
    @Override public List<PlaneData> planes() { return Collections.emptyList(); }
    @Override public void close() { closeCount++; }
  }

  @Test
  public void maxAcquisitionReaderHandsOutNoMoreThanMaxImagesUntilOneIsClosed() {
    // The cap is 2 with 5 queued: the first two acquisitions succeed, and the third returns null
    // while both are held.
    MaxAcquisitionImageReader reader = new MaxAcquisitionImageReader(new QueueReader(2, 5));
    CameraImage first = reader.acquireNextImage();
    CameraImage second = reader.acquireNextImage();
    assertNotNull(second);
    assertNull(reader.acquireNextImage());

    // Closing the same image twice releases only one slot, so the count drops from 2 to 1, not 0.
    first.close();
    first.close();
    assertEquals(1, reader.acquiredCount);
    // Image 2 comes next, so the refused third call took nothing from the queue. After that two
    // are held again, so acquireLatestImage returns null.
    assertEquals(2L, reader.acquireNextImage().getTimestamp());
    assertNull(reader.acquireLatestImage());
  }

  @Test
  public void deferredCloseReaderClosesItsReaderOnlyAfterTheLastImageIsClosed() {
    QueueReader underlying = new QueueReader(4, 3);
    DeferredCloseImageReader reader = new DeferredCloseImageReader(underlying);
    CameraImage image = reader.acquireNextImage();

    // Closing while an image is still out leaves the underlying reader open, and new acquisitions
    // return null.
    reader.close();
    assertFalse(underlying.closed);
    assertNull(reader.acquireNextImage());

    // Closing the last outstanding image finally closes the underlying reader.
    image.close();
    assertTrue(underlying.closed);
  }

  @Test
  public void deferredCloseReaderDrainsInsteadOfNotifyingWhileClosing() {
    QueueReader underlying = new QueueReader(4, 3);
    DeferredCloseImageReader reader = new DeferredCloseImageReader(underlying);
    int[] notified = new int[1];
    // The listener only counts notifications; the null handler is stored by the fake and never
    // used.
    reader.setListener(() -> notified[0]++, null);
    CameraImage held = reader.acquireNextImage();

    // Firing the underlying listener stands in for a new frame, and the reader passes it on once.
    underlying.listener.onAvailable();
    assertEquals(1, notified[0]);

    reader.close();
    int queuedBefore = underlying.queue.size();
    // After close the notification is not passed on; instead the reader takes images off the
    // underlying queue, so it shrinks.
    underlying.listener.onAvailable();
    assertEquals(1, notified[0]);
    assertTrue(underlying.queue.size() < queuedBefore);
    // Releases the held image so the deferred close can complete.
    held.close();
  }

  @Test
  public void refCountedImageClosesItsImageOnlyWhenTheLastReferenceIsReleased() {
    TestImage image = new TestImage(0);
    RefCountedImageProxy shared = new RefCountedImageProxy(image);
    // One extra reference is added, so the image may close only once both are released.
    shared.refCount++;

    // The first close only drops a reference, so the image is still open.
    shared.close();
    assertEquals(0, image.closeCount);
    shared.close();
    shared.close();
    // Across the second and third close the image is closed exactly once, so a close past zero
    // references does not reach it again.
    assertEquals(1, image.closeCount);
  }
}
