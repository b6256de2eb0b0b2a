package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Hands a message that the stream received to the call's response listener, in the call's context.
 * Nothing is handed once the call has a status; a message that fails to parse cancels the call.
 */
public final class AttachRunnable extends TrackedTask {
  public final ClientCallListenerImpl owner;
  public final ConsumableStream messages;

  public AttachRunnable(ClientCallListenerImpl owner, ConsumableStream messages) {
    super(owner.call.context);
    this.owner = owner;
    this.messages = messages;
  }

  @Override
  public final void execute() {
    InputStream message = messages.takeStream();
    if (message == null) {
      return;
    }
    if (owner.status != null) {
      closeQuietly(message);
      return;
    }
    try {
      owner.responseListener.onResult(owner.call.method.read(message));
      message.close();
    } catch (Throwable e) {
      closeQuietly(message);
      ClientCallListenerImpl.setStatus(
          owner, ResponseSource.CANCELLED.withCause(e).withDescription("Failed to read message."));
    }
  }

  private static void closeQuietly(InputStream message) {
    try {
      message.close();
    } catch (IOException ignored) {
      // Nothing more to release.
    }
  }
}
