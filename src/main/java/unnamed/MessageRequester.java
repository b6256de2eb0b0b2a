/*
 * Adds the requested count to a buffered flow window's pending total and flushes it unless the
 * window is closed; any throwable from these steps closes the stream with that error instead of
 * propagating.
 */
package unnamed;

import java.util.Objects;

/**
 * Runnable that requests {@code numMessages} more messages from the stream's flow window.
 */
public final class MessageRequester implements Runnable {
  public final MessageStream stream;
  public final int numMessages;

  public MessageRequester(MessageStream stream, int numMessages) {
    this.stream = stream;
    this.numMessages = numMessages;
  }

  @Override
  public void run() {
    TraceTag tag = TraceTags.NONE;
    Objects.requireNonNull(tag);
    Objects.requireNonNull(tag);

    try {
      FlowWindow resource = stream.resource;
      int numMessages = this.numMessages;

      // If this throws for a count of 0 or below, the catch closes the stream.
      Checks.checkArgument(numMessages > 0, "numMessages must be > 0");

      if (!((BufferedFlowWindow) resource).isClosed()) {
        ((BufferedFlowWindow) resource).pending = ((BufferedFlowWindow) resource).pending + numMessages;
        ((BufferedFlowWindow) resource).flush();
      }

      return;
    } catch (Throwable t) {
      ((ClosableStream) stream).closeWithException(t);
    } finally {
      Objects.requireNonNull(tag);
    }
  }
}
