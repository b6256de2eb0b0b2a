/*
 * Abstract decoder that pools ten input buffers and two output frames. Callers take one input
 * buffer at a time, fill it and queue it. Queued buffers wait in a priority queue until setTimeUs
 * reaches their timestamp. dequeueOutputBuffer then consumes them through the subclass hooks
 * configure, hasPendingInput and createDecoder. flush returns every pending and outstanding buffer
 * to the pool and resets the counters.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class PooledFrameSource implements FrameDecoder {

  private static final int MAX_NUMBER_OF_FRAMES_TO_BUFFER = 10;

  public final ArrayDeque<DelayedTask> freeBuffers = new ArrayDeque<>();
  public final ArrayDeque<OffsetTimelineDelegate> freeFrames;
  public final PriorityQueue<DelayedTask> pendingBuffers;

  public long frameIndex;
  public DelayedTask currentBuffer;
  public long timeUs;

  public PooledFrameSource() {
    for (int i = 0; i < MAX_NUMBER_OF_FRAMES_TO_BUFFER; i++) {
      freeBuffers.add(new DelayedTask());
    }
    this.freeFrames = new ArrayDeque<>();
    for (int i = 0; i < 2; i++) {
      freeFrames.add(new RegistrationTask(this));
    }
    this.pendingBuffers = new PriorityQueue<>();
  }

  @Override
  public void flush() {
    frameIndex = 0;
    timeUs = 0;
    while (!pendingBuffers.isEmpty()) {
      recycleBuffer(pendingBuffers.poll());
    }
    if (currentBuffer != null) {
      recycleBuffer(currentBuffer);
      currentBuffer = null;
    }
  }

  @Override
  public void release() {
  }

  @Override
  public final void setTimeUs(long timeUs) {
    this.timeUs = timeUs;
  }

  @Override
  public final Object dequeueInputBuffer() {
    // Only one input buffer may be outstanding at a time. A null return means the free pool is
    // exhausted.
    AbstractEvent.checkState(currentBuffer == null);
    if (freeBuffers.isEmpty()) {
      return null;
    }
    return currentBuffer = freeBuffers.pollFirst();
  }

  @Override
  public final void queueInputBuffer(Object buffer) {
    AbstractEvent.checkArgument(buffer == currentBuffer);
    // Sync-flagged buffers go straight back to the pool. Other buffers get an increasing sequence
    // number before they are queued.
    if (((FlagHolder4) buffer).hasSyncFlag()) {
      recycleBuffer(currentBuffer);
    } else {
      currentBuffer.sequence = frameIndex++;
      pendingBuffers.add(currentBuffer);
    }
    currentBuffer = null;
  }

  @Override
  public final Object dequeueOutputBuffer() {
    if (freeFrames.isEmpty()) {
      return null;
    }
    OffsetTimelineDelegate result = null;
    // Stops at the first head buffer that is later than timeUs. For example, with timeUs 2000 a
    // head at 1500 is consumed, while a head at 2500 stays queued.
    while (!pendingBuffers.isEmpty() && pendingBuffers.peek().timestamp <= timeUs) {
      DelayedTask buffer = pendingBuffers.poll();
      // A key-flagged buffer yields a frame with flag 4 added, without calling configure.
      if (buffer.hasKeyFlag()) {
        result = freeFrames.pollFirst();
        result.addFlags(4);
        recycleBuffer(buffer);
        return result;
      }
      configure(buffer);
      if (hasPendingInput()) {
        SampleIndex decoder = createDecoder();
        // A frame is emitted only for a non-sync buffer after the subclass reports pending input.
        // The frame's time and offset both take the buffer's timestamp.
        if (!buffer.hasSyncFlag()) {
          result = freeFrames.pollFirst();
          result.timeUs = buffer.timestamp;
          result.delegate = decoder;
          result.offsetUs = result.timeUs;
          recycleBuffer(buffer);
          return result;
        }
      }
      recycleBuffer(buffer);
    }
    return result;
  }

  public final void recycleBuffer(DelayedTask buffer) {
    buffer.reset();
    freeBuffers.add(buffer);
  }

  public abstract boolean hasPendingInput();

  public abstract void configure(OffsetBuffer buffer);

  public abstract SampleIndex createDecoder();

}
