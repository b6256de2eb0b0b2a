package unnamed;

import java.io.IOException;

/**
 * Callbacks for a channel's life: open, reads, writes, messages, errors, retries and close.
 */
public interface PipelineListener {
  void onClose(Channel channel);

  void onError(Channel channel, Frame frame, LongHash hash);

  /**
   * canceled tells whether the I/O failure came from cancellation.
   */
  void onIoFailure(Channel channel, Frame frame, LongHash hash, IOException error, boolean canceled);

  void onMessage(Channel channel, LongHash hash);

  void onOpen(Channel channel);

  void onRead(Channel channel, Frame frame, LongHash hash);

  void onRetry(int attempt, Channel channel);

  void onWrite(Channel channel, Frame frame, LongHash hash);
}
